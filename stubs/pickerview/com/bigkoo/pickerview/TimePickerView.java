package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the time picker library (com.bigkoo.pickerview 3.x), which no registry here
 * serves: the Builder members the app calls, over a dialog of number wheels for year, month and,
 * when setType asks for it, day, kept inside the range given. Confirm calls onTimeSelect.
 */
public class TimePickerView {
    private final Builder builder;
    private NumberPicker year, month, day;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String cancelText = "Cancel", submitText = "OK", titleText = "";
        private int contentSize = 18, titleSize = 18;
        private Integer titleColor, submitColor, cancelColor, dividerColor;
        private float lineSpacingMultiplier = 1.6f;
        private boolean cyclic, dialogMode;
        private Calendar date = Calendar.getInstance(), startDate, endDate;
        private boolean[] type = {true, true, true, false, false, false};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setCancelText(String text) { cancelText = text; return this; }
        public Builder setSubmitText(String text) { submitText = text; return this; }
        public Builder setTitleText(String text) { titleText = text; return this; }
        public Builder setContentSize(int sp) { contentSize = sp; return this; }
        public Builder setTitleSize(int sp) { titleSize = sp; return this; }
        public Builder setTitleColor(int color) { titleColor = color; return this; }
        public Builder setSubmitColor(int color) { submitColor = color; return this; }
        public Builder setCancelColor(int color) { cancelColor = color; return this; }
        public Builder setDividerColor(int color) { dividerColor = color; return this; }
        public Builder setLineSpacingMultiplier(float multiplier) { lineSpacingMultiplier = multiplier; return this; }
        public Builder isCyclic(boolean cyclic) { this.cyclic = cyclic; return this; }
        /** Centred as a dialog, or else at the bottom of the screen. */
        public Builder isDialog(boolean dialog) { dialogMode = dialog; return this; }
        public Builder setDate(Calendar date) { this.date = date; return this; }
        public Builder setRangDate(Calendar start, Calendar end) { startDate = start; endDate = end; return this; }
        /** Year, month, day, hour, minute, second shown or not; this stand-in has wheels for the first three. */
        public Builder setType(boolean[] type) { this.type = type; return this; }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    public void show() {
        Context context = builder.context;
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (builder.contentSize * builder.lineSpacingMultiplier);
        wheels.setPadding(padding, padding, padding, padding);
        if (builder.dividerColor != null) {
            wheels.setDividerDrawable(new ColorDrawable(builder.dividerColor));
            wheels.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        year = wheel(wheels, builder.type[0]);
        month = wheel(wheels, builder.type[1]);
        day = wheel(wheels, builder.type[2]);
        Calendar start = builder.startDate, end = builder.endDate;
        year.setMinValue(start == null ? 1900 : start.get(Calendar.YEAR));
        year.setMaxValue(end == null ? 2100 : end.get(Calendar.YEAR));
        year.setValue(builder.date.get(Calendar.YEAR));
        limit();
        month.setValue(builder.date.get(Calendar.MONTH) + 1);
        limit();
        day.setValue(builder.date.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener relimit = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                limit();
            }
        };
        year.setOnValueChangedListener(relimit);
        month.setOnValueChangedListener(relimit);

        TextView title = new TextView(context);
        title.setText(builder.titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        title.setPadding(padding, padding, padding, 0);
        if (builder.titleColor != null) {
            title.setTextColor(builder.titleColor);
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(wheels)
                .setNegativeButton(builder.cancelText, null)
                .setPositiveButton(builder.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        builder.listener.onTimeSelect(getDate(), wheelsView());
                    }
                })
                .create();
        if (!builder.dialogMode) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
        color(dialog.getButton(DialogInterface.BUTTON_POSITIVE), builder.submitColor);
        color(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), builder.cancelColor);
    }

    private View wheelsView() {
        return (View) year.getParent();
    }

    private NumberPicker wheel(LinearLayout parent, boolean shown) {
        NumberPicker picker = new NumberPicker(builder.context);
        picker.setWrapSelectorWheel(builder.cyclic);
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentSize,
                    builder.context.getResources().getDisplayMetrics()));
        }
        picker.setVisibility(shown ? View.VISIBLE : View.GONE);
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Keeps month and day inside the range and the month's length for the year shown.
     */
    private void limit() {
        Calendar start = builder.startDate, end = builder.endDate;
        int y = year.getValue();
        month.setMinValue(start != null && y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1);
        month.setMaxValue(end != null && y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12);
        int m = month.getValue();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(y, m - 1, 1);
        day.setMinValue(start != null && y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) + 1
                ? start.get(Calendar.DAY_OF_MONTH) : 1);
        day.setMaxValue(end != null && y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * The wheels' date; with no day wheel, the first of the month.
     */
    private Date getDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year.getValue(), month.getValue() - 1, builder.type[2] ? day.getValue() : 1);
        return date.getTime();
    }

    private static void color(Button button, Integer color) {
        if (button != null && color != null) {
            button.setTextColor(color);
        }
    }
}
