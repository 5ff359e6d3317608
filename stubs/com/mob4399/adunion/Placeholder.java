// Stand-in for the 4399 AdUnion ad SDK. Each ad is this coloured placeholder; a tap is a click,
// Close closes it. Callbacks come later; an empty id fails.
package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.Consumer;

class Placeholder {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    final Activity activity;
    final FrameLayout view;

    Placeholder(Activity activity, int color, int height, Runnable onClick, Runnable onClose) {
        this.activity = activity;
        view = new FrameLayout(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, height));
        view.setBackgroundColor(color);
        view.setOnClickListener(v -> onClick.run());
        TextView word = new TextView(activity);
        word.setText("AD");
        word.setTextColor(Color.WHITE);
        word.setTextSize(32);
        view.addView(word, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            remove();
            onClose.run();
        });
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }

    static void load(String id, Consumer<String> failed, Runnable loaded) {
        MAIN.post(() -> {
            if (id.isEmpty()) {
                failed.accept("empty id");
            } else {
                loaded.run();
            }
        });
    }

    /** Shows the ad over the whole window. */
    void cover() {
        remove();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view);
    }

    void remove() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
