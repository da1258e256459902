/*
 * Dialog button listener that closes the dialog it is attached to. The constructor's int is kept
 * as kind, and onClick ignores the which argument.
 */
package wallpaper;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;
    public DialogDismissListener(int kind) {
        this.kind = kind;
    }
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Both kinds only dismiss the dialog, whichever button was pressed.
        switch (kind){
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
