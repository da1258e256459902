package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for AppCompat's toolbar: the navigation button and the title. */
public final class Toolbar extends LinearLayout {
    public final Button navigationButton;
    public final TextView titleView;

    public Toolbar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        navigationButton = new Button(context);
        navigationButton.setText("Menu");
        navigationButton.setVisibility(GONE);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        addView(navigationButton);
        addView(titleView);
    }

    public void setTitle(CharSequence title) {
        // Only sets the text; AndroidX's Toolbar removes its title view when given an empty title.
        titleView.setText(title);
    }
}
