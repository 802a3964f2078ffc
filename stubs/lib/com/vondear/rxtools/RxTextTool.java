// Stand-in for RxTools' RxTextTool (com.vondear.rxtools; not served by any registry here):
// a builder of styled text for a TextView.
package com.vondear.rxtools;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

public class RxTextTool {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();

        Builder(CharSequence text) {
            this.text.append(text);
        }

        public void into(TextView textView) {
            textView.setText(text);
        }
    }
}
