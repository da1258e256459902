package wallpaper;

import android.content.DialogInterface;

import com.zennodor.sigmamalewallpapers.MainActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;
    public DialogDismissListener(int kind) {
        this.kind = kind;
    }
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        int kindPrivate = this.kind;
        // Both kinds only dismiss the dialog, whichever button was pressed. The value read into
        // the local is never used afterwards.
        switch (kindPrivate){
            case 0:
                int initialValue = MainActivity.INITIAL_VALUE;
                dialog.dismiss();
                break;
            default:
                int currentValue = MainActivity.INITIAL_VALUE;
                dialog.dismiss();
                break;
        }
    }
}
