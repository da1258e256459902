package appcompat;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

/** Stand-in for AppCompat's activity: it draws its own action bar above the content. */
public class AppCompatActivity extends Activity {
    private WindowDecorActionBar actionBar;

    public WindowDecorActionBar getSupportActionBar() {
        // Gives null until setContentView(int) has run, whereas AppCompat builds the bar on first
        // request.
        return actionBar;
    }

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        actionBar = new WindowDecorActionBar(this);
        root.addView(actionBar.containerView);
        getLayoutInflater().inflate(layoutResID, root);
        super.setContentView(root);
        // The navigation button reports itself as the home item, as the platform's bar does.
        actionBar.decorToolbar.mToolbar.navigationButton.setOnClickListener(v -> onOptionsItemSelected(
                new PopupMenu(this, v).getMenu().add(0, android.R.id.home, 0, "Home")));
    }
}
