/*
 * Renders a row of small colored text chips from a list of label items and replaces all of them on
 * each update. LabelItem holds the text and two color strings. parseItems builds items from a
 * comma-separated string whose entries split on underscores.
 */
package com.torlavex.gamecourse.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LabelLayout extends LinearLayoutCompat {
	public LabelLayout(Context context) {
		super(context);
	}

	/**
	 * Each chip gets 10 sp text, a rounded background with a 5 px corner radius, 2 dp horizontal
	 * padding and a 2 dp right margin. Both colors go through Color.parseColor, which throws
	 * IllegalArgumentException on a string it cannot parse.
	 */
	private AppCompatTextView createLabelView(LabelItem item) {
		AppCompatTextView textView = new AppCompatTextView(getContext());
		textView.setLayoutParams(getDefaultLayoutParams());
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		textView.setText(LabelItem.getText(item));
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadius(5);
		drawable.setColor(LabelItem.getBackgroundColor(item));
		textView.setBackground(drawable);
		textView.setTextColor(LabelItem.getTextColor(item));
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
			getContext().getResources().getDisplayMetrics());
		textView.setPadding(padding, 0, padding, 0);
		return textView;
	}

	private LayoutParams getDefaultLayoutParams() {
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
			getContext().getResources().getDisplayMetrics());
		params.gravity = Gravity.CENTER_VERTICAL;
		return params;
	}

	public void setNewData(List<LabelItem> data) {
		// Old chips are cleared first, so an empty list leaves the layout empty.
		removeAllViews();
		for (LabelItem datum : data) {
			addView(createLabelView(datum));
		}
		postInvalidate();
	}

	public LabelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public static class LabelItem {
		public String text;
		public String backgroundColor;
		public String textColor;

		public static String getText(LabelItem t) {
			return t.getText();
		}

		public LabelItem(String text, String backgroundColor, String textColor) {
			this.text = text;
			this.backgroundColor = backgroundColor;
			this.textColor = textColor;

		}

		public static int getBackgroundColor(LabelItem t) {
			return t.parseBackgroundColor();
		}

		public static int getTextColor(LabelItem t) {
			return t.parseTextColor();
		}

		private int parseBackgroundColor() {
			return Color.parseColor(backgroundColor);
		}

		private int parseTextColor() {
			return Color.parseColor(textColor);
		}

		public String getText() {
			return text;
		}

		public static List<LabelItem> parseItems(String labelList) {
			// Null or empty input yields a new, empty list.
			if (TextUtils.isEmpty(labelList)) {
				return new ArrayList<>();
			}
			//声临其境70分_#ffffff_#d84949,屠城之路50分_#ffffff_#00c559
			List<String> labelStrList = Arrays.asList(labelList.split(","));
			List<LabelItem> labelItems = new ArrayList<>();
			for (String labelStr : labelStrList) {
				String[] split = labelStr.split("_");
				// The second segment is the text color and the third is the background, so
				// "Gold_#000000_#ffcc00" yields black text on #ffcc00. Every entry needs at least
				// three segments.
				labelItems.add(new LabelItem(split[0], split[2], split[1]));
			}
			return labelItems;
		}
	}
}
