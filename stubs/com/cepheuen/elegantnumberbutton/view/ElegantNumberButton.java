/*
 * Stand-in for ElegantNumberButton, which is not served: a quantity picker of a "-" button, the
 * count and a "+" button. The count starts at 1 and goes no lower.
 */
package com.cepheuen.elegantnumberbutton.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ElegantNumberButton extends LinearLayout {
    private final TextView count;

    public ElegantNumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        count = new TextView(context);
        count.setText("1");
        addView(stepButton(context, "-", -1));
        addView(count);
        addView(stepButton(context, "+", 1));
    }

    private Button stepButton(Context context, String label, final int step) {
        Button button = new Button(context);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count.setText(String.valueOf(Math.max(1, Integer.parseInt(getNumber()) + step)));
            }
        });
        return button;
    }

    public String getNumber() {
        return count.getText().toString();
    }
}
