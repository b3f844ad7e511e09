/*
 * A Button whose background is a rounded rectangle built in code from XML attributes: a fill
 * colour for the enabled state and one for the disabled state, a border colour and width, and a
 * corner radius. initAttrs reads these once into fields. getInitGradientDrawable turns the current
 * fields and enabled state into a new drawable, and every path that changes the look builds a
 * fresh drawable and sets it as the background. Outside the layout editor, missing colours fall
 * back to colour resources; in the editor they fall back to transparent.
 */
package com.zalvinia.ent.onetaxi.core.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;

import com.zalvinia.ent.onetaxi.core.R;
import com.zalvinia.ent.onetaxi.core.common.utils.ResourcesUtils;

public class GoButton extends Button {

    private int backgroundColor;
    private int backgroundDisabledColor;
    private int borderColor;
    private int borderWidth;
    private float borderRadius;

    /**
     * The colour defaults hold resource ids that ResourcesUtils resolves. The radius and width
     * defaults are pixel values, used when the dimension attributes are absent.
     */
    private int defColor = R.color.transparent;
    private int defDisabledColor = R.color.gray;
    private float defRadius = 8f;
    private int defWidth = 3;

    public GoButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAttrs(attrs);
    }

    public GoButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs)  {

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GoButton);

        if(isInEditMode()) {
            backgroundColor = typedArray.getColor(R.styleable.GoButton_go_buttonBackground, Color.TRANSPARENT);
            backgroundDisabledColor = typedArray.getColor(R.styleable.GoButton_go_buttonDisabledBackground, Color.TRANSPARENT);
            borderColor = typedArray.getColor(R.styleable.GoButton_go_borderColor, Color.TRANSPARENT);
            borderRadius = typedArray.getDimension(R.styleable.GoButton_go_borderRadius, defRadius);
            // getDimension returns pixels as a float and the cast truncates, so 4.5 becomes 4.
            borderWidth = (int) typedArray.getDimension(R.styleable.GoButton_go_borderWidth, defWidth);
        }
        else {
            backgroundColor = typedArray.getColor(R.styleable.GoButton_go_buttonBackground, ResourcesUtils.getColor(defColor));
            backgroundDisabledColor = typedArray.getColor(R.styleable.GoButton_go_buttonDisabledBackground, ResourcesUtils.getColor(defDisabledColor));
            borderColor = typedArray.getColor(R.styleable.GoButton_go_borderColor, ResourcesUtils.getColor(defColor));
            borderRadius = typedArray.getDimension(R.styleable.GoButton_go_borderRadius, defRadius);
            borderWidth = (int) typedArray.getDimension(R.styleable.GoButton_go_borderWidth, defWidth);
        }

        GradientDrawable gradientDrawable = getInitGradientDrawable();

        handleBackgroundWithBuildVersion(gradientDrawable);

        typedArray.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        changeBackgroundColorWithEnabled();
    }

    /**
     * This colour lasts only until the next setEnabled call, which rebuilds the drawable from the
     * stored enabled or disabled colour.
     */
    public void changeBackgroundColor(int color) {
        GradientDrawable gradientDrawable = getInitGradientDrawable();

        gradientDrawable.setColor(color);

        handleBackgroundWithBuildVersion(gradientDrawable);
    }

    private void changeBackgroundColorWithEnabled() {

        GradientDrawable gradientDrawable = getInitGradientDrawable();

        handleBackgroundWithBuildVersion(gradientDrawable);
    }

    private GradientDrawable getInitGradientDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();

        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        // Eight values, an x and a y radius for each of the four corners, all equal so every
        // corner is rounded the same.
        gradientDrawable.setCornerRadii(new float[]{borderRadius, borderRadius, borderRadius, borderRadius, borderRadius, borderRadius, borderRadius, borderRadius});

        handleBackgroundColorWithEnabled(gradientDrawable);

        gradientDrawable.setStroke(borderWidth, borderColor);

        return gradientDrawable;
    }

    private void handleBackgroundWithBuildVersion(GradientDrawable gradientDrawable) {
        // setBackground exists from API 16; older releases use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(gradientDrawable);
        } else {
            setBackgroundDrawable(gradientDrawable);
        }
    }

    private void handleBackgroundColorWithEnabled(GradientDrawable gradientDrawable) {
        // Picks the fill by the current enabled state, so the drawable has to be rebuilt whenever
        // that state changes, which setEnabled does.
        if(isEnabled()) {
            gradientDrawable.setColor(backgroundColor);
        }
        else {
            gradientDrawable.setColor(backgroundDisabledColor);
        }
    }
}
