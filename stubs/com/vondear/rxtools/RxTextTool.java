/*
 * Stand-in for RxTools' RxTextTool: a builder of styled text. Each style call applies to the
 * text appended last (or, while that text is still empty, to the next text appended), as real
 * spans: ForegroundColorSpan, StrikethroughSpan, AlignmentSpan.Standard.
 */
package com.vondear.rxtools;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

public class RxTextTool {

    private RxTextTool() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {

        private final SpannableStringBuilder result = new SpannableStringBuilder();
        private CharSequence text;
        private Integer foregroundColor;
        private boolean strikethrough;
        private Layout.Alignment align;

        private Builder(CharSequence text) {
            this.text = text == null ? "" : text;
        }

        public Builder append(CharSequence text) {
            flush();
            this.text = text == null ? "null" : text;
            return this;
        }

        public Builder setForegroundColor(int color) {
            foregroundColor = color;
            return this;
        }

        public Builder setStrikethrough() {
            strikethrough = true;
            return this;
        }

        public Builder setAlign(Layout.Alignment align) {
            this.align = align;
            return this;
        }

        public void into(TextView textView) {
            flush();
            textView.setText(result);
        }

        /** Adds the pending text with its styles; styles set on empty text wait for the next. */
        private void flush() {
            if (text.length() == 0) {
                return;
            }
            int start = result.length();
            result.append(text);
            int end = result.length();
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (foregroundColor != null) {
                result.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
            }
            if (strikethrough) {
                result.setSpan(new StrikethroughSpan(), start, end, flag);
            }
            if (align != null) {
                result.setSpan(new AlignmentSpan.Standard(align), start, end, flag);
            }
            text = "";
            foregroundColor = null;
            strikethrough = false;
            align = null;
        }
    }
}
