/*
 * A check box that can tint its button with three theme colours, built once into a ColorStateList
 * and applied through CompoundButtonTint. setUseMaterialThemeColors turns the tint on or clears
 * it. onAttachedToWindow restores the tint when the flag is set but no tint list is present.
 */
package material.ui;

import colors.ThemeColors;

import compat.CompoundButtonTint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import widget.BaseCheckBox;

public final class MaterialThemedCheckBox extends BaseCheckBox {
    /**
     * Each set pairs two state attributes, where a negative value requires that state to be
     * absent; ColorStateList uses the first set that matches, so the order matters.
     */
    public static final int[][] tintStates;

    static {
        tintStates = new int[][]{{0x101009E, 0x10100A0}, {0x101009E, -0x10100A0}, {-0x101009E, 0x10100A0}, {-0x101009E, -0x10100A0}};
    }

    public ColorStateList themeColorsTint;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.themeColorsTint == null) {
            // Built lazily and cached, so the colours resolved on first use are kept even if the
            // theme changes later.
            int checkedColor = ThemeColors.resolveColor(this, 2130968840);
            int uncheckedColor = ThemeColors.resolveColor(this, 2130968862);
            int baseColor = ThemeColors.resolveColor(this, 2130968886);
            // Colours pair with tintStates in order: the first blends the checked colour at factor
            // 1, the second the unchecked colour at 0.54, and the last two the unchecked colour at
            // 0.38.
            this.themeColorsTint = new ColorStateList(MaterialThemedCheckBox.tintStates, new int[]{ThemeColors.blend(baseColor, 1f, checkedColor), ThemeColors.blend(baseColor, 0.54f, uncheckedColor), ThemeColors.blend(baseColor, 0.38f, uncheckedColor), ThemeColors.blend(baseColor, 0.38f, uncheckedColor)});
        }

        return this.themeColorsTint;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An existing tint list is left alone, so a tint set elsewhere is not overwritten on
        // attach.
        if ((this.useMaterialThemeColors) && CompoundButtonTint.getTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean enabled) {
        this.useMaterialThemeColors = enabled;
        if (enabled) {
            CompoundButtonTint.setTintList(this, this.getMaterialThemeColorsTintList());
            return;
        }

        CompoundButtonTint.setTintList(this, null);
    }

    public MaterialThemedCheckBox(Context context, AttributeSet set) {
        super(context, set);
    }
}
