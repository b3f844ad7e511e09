/*
 * Shows field errors only as an icon: setError drops the message text, puts the given drawable at
 * the right end and clears the other compound drawables.
 */
package com.zalvinia.ent.onetaxi.core.ui.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

public class FormEditText extends EditText {


    @Override
    public void setError(CharSequence error, Drawable icon) {
        setCompoundDrawables(null, null, icon, null);
    }


    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
