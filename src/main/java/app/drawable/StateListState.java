/*
 * Keeps the shareable state of a StateContainerDrawable: child drawables, a state set per child,
 * and cached size, padding, opacity and tint settings. The copy constructor takes settings from a
 * source state. Source children that have a ConstantState are queued in drawableFutures and built
 * only when getChild or mutateChildren needs them; the others are reused as the same objects.
 * addChild appends a child and resets the cached checks, and computeIntrinsicSizes rebuilds the
 * size cache after building every pending child. newDrawable wraps this state in a new
 * StateContainerDrawable.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.StateSet;

import arrays.ArrayUtils;

import themes.ThemeSupport;

import graphics.DrawableSupport;

import collection.IntSparseArray;
import collection.ObjectSparseCache;
import collection.SparseMarkers;

public final class StateListState extends Drawable.ConstantState {
    public boolean variablePadding = false;
    public boolean constantSize = false;
    public boolean dither = true;
    public int enterFadeDuration = 0;
    public int exitFadeDuration = 0;
    /**
     * Set as the callback on every child that is added or built from a pending ConstantState.
     */
    public final StateContainerDrawable owner;
    public Resources resources;
    /**
     * Resolved in the constructor and compared with a source state's density to decide whether its
     * size and padding caches can be reused.
     */
    public int density;
    public int changingConfigurations;
    /**
     * Bitwise OR of the changing configurations of every child passed to addChild.
     */
    public int childrenChangingConfigurations;
    public boolean checkedConstantState;
    public boolean canConstantState;
    public int layoutDirection;
    public boolean autoMirrored;
    public ColorFilter colorFilter;
    public boolean hasColorFilter;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
    public Rect constantPadding;
    public boolean checkedPadding;
    public int constantWidth;
    public int constantHeight;
    public int constantMinimumWidth;
    public int constantMinimumHeight;
    public boolean checkedConstantSize;
    public int opacity;
    public boolean checkedOpacity;
    public boolean checkedStateful;
    public Drawable[] drawables;
    /**
     * Number of used slots. drawables and stateSets can be longer than this, and only indices
     * below it are read.
     */
    public int numChildren;
    /**
     * Maps a slot index to the ConstantState of a child not built yet. It is set to null once
     * nothing is pending.
     */
    public SparseArray drawableFutures;
    /**
     * Parallel to drawables: entry i holds the state set that indexOfStateSet matches for child i.
     */
    public int[][] stateSets;
    /**
     * Shared by reference with the source state in the copy constructor, like stateIds.
     */
    public ObjectSparseCache transitions;
    public IntSparseArray stateIds;

    public StateListState(StateListState stateListState, StateContainerDrawable stateContainerDrawable, Resources resources) {
        this.owner = stateContainerDrawable;
        // Uses the given resources, then the source's resources, then null.
        this.resources = resources != null ? resources : stateListState != null ? stateListState.resources : null;
        int i = stateListState != null ? stateListState.density : 0;
        int i2 = DrawableConstants.densityHint;
        // Density comes from the given resources, else from the source state, else 160. For
        // example, no resources and no source give 0, which becomes 160.
        i = resources != null ? resources.getDisplayMetrics().densityDpi : i;
        if (i == 0) {
            i = 160;
        }
        this.density = i;
        if (stateListState != null) {
            this.changingConfigurations = stateListState.changingConfigurations;
            this.childrenChangingConfigurations = stateListState.childrenChangingConfigurations;
            // A copied state starts with its constant-state check already marked as passed.
            this.checkedConstantState = true;
            this.canConstantState = true;
            this.variablePadding = stateListState.variablePadding;
            this.constantSize = stateListState.constantSize;
            this.dither = stateListState.dither;
            this.layoutDirection = stateListState.layoutDirection;
            this.enterFadeDuration = stateListState.enterFadeDuration;
            this.exitFadeDuration = stateListState.exitFadeDuration;
            this.autoMirrored = stateListState.autoMirrored;
            this.colorFilter = stateListState.colorFilter;
            this.hasColorFilter = stateListState.hasColorFilter;
            this.tintList = stateListState.tintList;
            this.tintMode = stateListState.tintMode;
            this.hasTintList = stateListState.hasTintList;
            this.hasTintMode = stateListState.hasTintMode;
            // Size and padding caches depend on density, so they carry over only when both
            // densities are equal; otherwise they stay unchecked and are recomputed later.
            if (stateListState.density == i) {
                if (stateListState.checkedPadding) {
                    Rect rect = stateListState.constantPadding;
                    // The padding Rect is copied so that changes here do not reach the source
                    // state.
                    this.constantPadding = rect != null ? new Rect(rect) : null;
                    this.checkedPadding = true;
                }
                if (stateListState.checkedConstantSize) {
                    this.constantWidth = stateListState.constantWidth;
                    this.constantHeight = stateListState.constantHeight;
                    this.constantMinimumWidth = stateListState.constantMinimumWidth;
                    this.constantMinimumHeight = stateListState.constantMinimumHeight;
                    this.checkedConstantSize = true;
                }
            }
            if (stateListState.checkedOpacity) {
                this.opacity = stateListState.opacity;
                this.checkedOpacity = true;
            }
            if (stateListState.checkedStateful) {
                this.checkedStateful = true;
            }
            Drawable[] drawableArr = stateListState.drawables;
            // The new array keeps the source's capacity, but its slots are filled only by the loop
            // below.
            this.drawables = new Drawable[drawableArr.length];
            this.numChildren = stateListState.numChildren;
            SparseArray sparseArray = stateListState.drawableFutures;
            if (sparseArray != null) {
                // Pending children of the source are carried over; the loop then adds entries for
                // its built children.
                this.drawableFutures = sparseArray.clone();
            } else {
                this.drawableFutures = new SparseArray(this.numChildren);
            }
            int i3 = this.numChildren;
            for (int i4 = 0; i4 < i3; i4++) {
                Drawable drawable = drawableArr[i4];
                if (drawable != null) {
                    Drawable.ConstantState constantState = drawable.getConstantState();
                    // A child with a ConstantState is queued so that this state later builds its
                    // own instance. A child without one is placed directly, so both states hold
                    // the same Drawable object.
                    if (constantState != null) {
                        this.drawableFutures.put(i4, constantState);
                    } else {
                        this.drawables[i4] = drawableArr[i4];
                    }
                }
            }
        } else {
            // A fresh state starts with room for 10 children; addChild grows it by 10 at a time.
            this.drawables = new Drawable[10];
            this.numChildren = 0;
        }
        if (stateListState != null) {
            // A copy uses the source's stateSets array itself, not a duplicate.
            this.stateSets = stateListState.stateSets;
        } else {
            this.stateSets = new int[this.drawables.length][];
        }
        if (stateListState != null) {
            this.transitions = stateListState.transitions;
            this.stateIds = stateListState.stateIds;
        } else {
            this.transitions = new ObjectSparseCache(null);
            this.stateIds = new IntSparseArray(0);
        }
    }

    /**
     * Appends a child and returns its slot index, growing drawables and stateSets together by 10
     * when full. For example, an 11th child finds length 10 and both arrays grow to 20.
     */
    public final int addChild(Drawable drawable) {
        int i = this.numChildren;
        if (i >= this.drawables.length) {
            int i2 = i + 10;
            Drawable[] drawableArr = new Drawable[i2];
            Drawable[] drawableArr2 = this.drawables;
            if (drawableArr2 != null) {
                System.arraycopy(drawableArr2, 0, drawableArr, 0, i);
            }
            this.drawables = drawableArr;
            int[][] iArr = new int[i2][];
            System.arraycopy(this.stateSets, 0, iArr, 0, i);
            this.stateSets = iArr;
        }
        // The child is mutated so that later changes stay off any state it shares, and it starts
        // hidden with the owner as its callback.
        drawable.mutate();
        drawable.setVisible(false, true);
        drawable.setCallback(this.owner);
        this.drawables[i] = drawable;
        this.numChildren++;
        int i3 = this.childrenChangingConfigurations;
        this.childrenChangingConfigurations = drawable.getChangingConfigurations() | i3;
        // Every cached check is reset, so opacity, statefulness, padding, size and constant-state
        // answers are recomputed with the new child.
        this.checkedOpacity = false;
        this.checkedStateful = false;
        this.constantPadding = null;
        this.checkedPadding = false;
        this.checkedConstantSize = false;
        this.checkedConstantState = false;
        return i;
    }

    /**
     * Pending children must be built first so that every slot below numChildren holds a drawable
     * before the loop reads it. Each cached value is the maximum over all children. Width and
     * height start at -1 and minimums at 0, so with no children the sizes stay -1. For example,
     * children 24 and 32 wide give constantWidth 32.
     */
    public final void computeIntrinsicSizes() {
        this.checkedConstantSize = true;
        mutateChildren();
        int i = this.numChildren;
        Drawable[] drawableArr = this.drawables;
        this.constantHeight = -1;
        this.constantWidth = -1;
        this.constantMinimumHeight = 0;
        this.constantMinimumWidth = 0;
        for (int i2 = 0; i2 < i; i2++) {
            Drawable drawable = drawableArr[i2];
            int intrinsicWidth = drawable.getIntrinsicWidth();
            if (intrinsicWidth > this.constantWidth) {
                this.constantWidth = intrinsicWidth;
            }
            int intrinsicHeight = drawable.getIntrinsicHeight();
            if (intrinsicHeight > this.constantHeight) {
                this.constantHeight = intrinsicHeight;
            }
            int minimumWidth = drawable.getMinimumWidth();
            if (minimumWidth > this.constantMinimumWidth) {
                this.constantMinimumWidth = minimumWidth;
            }
            int minimumHeight = drawable.getMinimumHeight();
            if (minimumHeight > this.constantMinimumHeight) {
                this.constantMinimumHeight = minimumHeight;
            }
        }
    }

    @Override
    public final boolean canApplyTheme() {
        int i = this.numChildren;
        Drawable[] drawableArr = this.drawables;
        for (int i2 = 0; i2 < i; i2++) {
            Drawable drawable = drawableArr[i2];
            if (drawable != null) {
                if (ThemeSupport.canApplyTheme(drawable)) {
                    return true;
                }
            } else {
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.drawableFutures.get(i2);
                if (constantState != null && constantState.canApplyTheme()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int getChangingConfigurations() {
        return this.changingConfigurations | this.childrenChangingConfigurations;
    }

    /**
     * Builds every pending child with this state's resources, sets its layout direction on API 23
     * and up, mutates it and sets the owner as callback, then drops the whole map. It does nothing
     * when nothing is pending.
     */
    public final void mutateChildren() {
        SparseArray sparseArray = this.drawableFutures;
        if (sparseArray != null) {
            int size = sparseArray.size();
            for (int i = 0; i < size; i++) {
                int key = this.drawableFutures.keyAt(i);
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.drawableFutures.valueAt(i);
                Drawable[] drawableArr = this.drawables;
                Drawable newDrawable = constantState.newDrawable(this.resources);
                if (Build.VERSION.SDK_INT >= 23) {
                    DrawableSupport.setLayoutDirection(newDrawable, this.layoutDirection);
                }
                Drawable mutated = newDrawable.mutate();
                mutated.setCallback(this.owner);
                drawableArr[key] = mutated;
            }
            this.drawableFutures = null;
        }
    }

    @Override
    public final Drawable newDrawable() {
        return new StateContainerDrawable(this, null);
    }

    /**
     * Returns a built child directly. Otherwise it builds the pending child for index i, stores it
     * and removes its map entry, and sets the map to null once it is empty. It returns null when i
     * has neither a built nor a pending child.
     */
    public final Drawable getChild(int i) {
        Drawable[] drawableArr = this.drawables;
        Drawable drawable = drawableArr[i];
        if (drawable != null) {
            return drawable;
        }
        SparseArray sparseArray = this.drawableFutures;
        if (sparseArray != null) {
            int index = sparseArray.indexOfKey(i);
            if (index >= 0) {
                Drawable newDrawable = ((Drawable.ConstantState) this.drawableFutures.valueAt(index)).newDrawable(this.resources);
                if (Build.VERSION.SDK_INT >= 23) {
                    DrawableSupport.setLayoutDirection(newDrawable, this.layoutDirection);
                }
                Drawable mutated = newDrawable.mutate();
                mutated.setCallback(this.owner);
                drawableArr[i] = mutated;
                this.drawableFutures.removeAt(index);
                if (this.drawableFutures.size() == 0) {
                    this.drawableFutures = null;
                }
                return mutated;
            }
        }
        return null;
    }

    /**
     * Looks i up in stateIds by binary search over its used keys. A negative i, a missing key or a
     * key marked DELETED gives 0. For example, if only key 3 is stored, getStateValue(5) returns
     * 0.
     */
    public final int getStateValue(int i) {
        int result = 0;
        if (i >= 0) {
            IntSparseArray intSparseArray = this.stateIds;
            Object obj = 0;
            int[] keys = intSparseArray.keys;
            int index = ArrayUtils.binarySearch(intSparseArray.size, i, keys);
            if (index >= 0) {
                Object stored = intSparseArray.values[index];
                if (stored != SparseMarkers.DELETED) {
                    obj = stored;
                }
            }
            result = (Integer) obj;
        }
        return result;
    }

    /**
     * Returns the first child, in insertion order, whose state set matches, so an earlier entry
     * wins over later ones. It returns -1 when none match.
     */
    public final int indexOfStateSet(int[] iArr) {
        int[][] sets = this.stateSets;
        int i = this.numChildren;
        for (int i2 = 0; i2 < i; i2++) {
            if (StateSet.stateSetMatches(sets[i2], iArr)) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new StateContainerDrawable(this, resources);
    }
}
