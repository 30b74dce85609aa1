/*
 * Binds a scorecard header row. Each setter stores its value, sets a dirty bit (0x1 listener, 0x2
 * highlight, 0x4 hole info, 0x8 bold, 0x10 subtitle) and requests a rebind. invalidateAll sets
 * 0x20, which every mask in executeBindings includes. executeBindings takes a snapshot of the
 * bits, computes colours, texts, divider visibility and bold style for each group whose inputs
 * changed, and writes only those groups. Clicks on the handicap and par labels reach the header
 * listener with the matching ScorecardHeaderItem and the current hole info.
 */
package com.galtavel.golflogix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galtavel.golflogix.R;
import com.galtavel.golflogix.core.ScoreHoleType;
import com.galtavel.golflogix.core.ScorecardHeaderItem;
import com.galtavel.golflogix.generated.callback.OnClickListener;
import com.galtavel.golflogix.interfaces.ScorecardHeaderItemClickListener;
import com.galtavel.golflogix.ui.player.datamodels.HoleData;
import com.galtavel.golflogix.ui.scorecard.model.ScorecardHoleInfo;
import com.galtavel.golflogix.util.ViewBindingUtil;

public class ItemScorecardHeaderBindingImpl extends ItemScorecardHeaderBinding implements OnClickListener.Listener {

    /**
     * Maps three layout ids to slots 6, 7 and 8 so mapBindings can find those views by id. The
     * constructor passes them on as the three unbound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.V1, 6);
        sViewsWithIds.put(R.id.W1, 7);
        sViewsWithIds.put(R.id.X1, 8);
    }

    public ItemScorecardHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 root layout, 1 hole label, 2 par label, 3 handicap label, 4 and 5 the two
        // dividers, and 6 to 8 the views found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public ItemScorecardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[4]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.handicapLabel.setTag(null);
        this.holeLabel.setTag(null);
        this.parLabel.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit. Every group mask in executeBindings contains 0x20, so this
                // one bit recomputes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Maps variable ids to setters: 14 listener, 17 highlight, 7 hole info, 9 bold, 26
        // subtitle. Any other id returns false.
        boolean variableSet = true;
        if (14 == variableId) {
            setClickListener((ScorecardHeaderItemClickListener) variable);
        }
        else if (17 == variableId) {
            setIsHighlighted((Boolean) variable);
        }
        else if (7 == variableId) {
            setHoleInfo((ScorecardHoleInfo) variable);
        }
        else if (9 == variableId) {
            setIsBold((Boolean) variable);
        }
        else if (26 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(ScorecardHeaderItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask tests 0x1, so a new listener changes no view. The callbacks read
            // mClickListener when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setIsBold(Boolean IsBold) {
        this.mIsBold = IsBold;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setIsHighlighted(Boolean IsHighlighted) {
        this.mIsHighlighted = IsHighlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setHoleInfo(ScorecardHoleInfo HoleInfo) {
        this.mHoleInfo = HoleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isHighlighted = mIsHighlighted;
        ScorecardHoleInfo holeInfo = mHoleInfo;
        Boolean isBold = mIsBold;
        String subtitle = mSubtitle;

        int highlightColor;
        // Highlight group (0x22, highlight or full rebind). safeUnbox turns null into false. The
        // colour resolved here later becomes divider1's background.
        if ((dirtyFlags & 0x22L) != 0) {
            boolean highlighted = safeUnbox(isHighlighted);
            if ((dirtyFlags & 0x22L) != 0) {
                if (highlighted) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            highlightColor = getColorFromResource(this.divider1, highlighted ? R.color.a : R.color.g);
        } else {
            highlightColor = 0;
        }

        ScoreHoleType holeInfoType;
        boolean isHoleInfoType;
        HoleData holeData;
        int firstHoleVisibility;
        // Hole group (0x34, hole info, subtitle or full rebind). A null holeInfo gives a null
        // type, so isHoleInfoType is false.
        if ((dirtyFlags & 0x34L) != 0) {
            if (holeInfo != null) {
                // read holeInfo.type
                holeInfoType = holeInfo.getType();
            } else {
                holeInfoType = null;
            }
            isHoleInfoType = holeInfoType == ScoreHoleType.HoleInfo;
            // The branch taken is recorded in the local mask copy. 0x80 means the type is HoleInfo
            // under mask 0x24, and 0x2000 means the same under 0x34. Later steps test these bits
            // to decide which texts to build.
            if ((dirtyFlags & 0x24L) != 0) {
                if (isHoleInfoType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (isHoleInfoType) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            long holeInfoFlags = dirtyFlags & 0x24L;
            if (holeInfoFlags != 0) {
                if (holeInfo != null) {
                    // read holeInfo.holeInfo
                    holeData = holeInfo.getHoleInfo();
                } else {
                    holeData = null;
                }
                // Missing hole data counts as hole 0. Worked example: hole 1 makes divider2
                // VISIBLE, while hole 9 or no data makes it INVISIBLE, which still keeps its space
                // in the layout.
                boolean isFirstHole = (holeData != null ? holeData.getHole() : 0) == 1;
                if (holeInfoFlags != 0) {
                    dirtyFlags |= isFirstHole ? 0x200L : 0x100L;
                }
                // the second divider is only shown on the first hole
                firstHoleVisibility = isFirstHole ? View.VISIBLE : View.INVISIBLE;
            } else {
                holeData = null;
                firstHoleVisibility = 0;
            }
        } else {
            holeInfoType = null;
            holeData = null;
            isHoleInfoType = false;
            firstHoleVisibility = 0;
        }

        boolean bold;
        int boldColor;
        // Bold group (0x2c, hole info, bold or full rebind). 0x4000 marks "not bold" for the style
        // step below. The divider2 colour is resolved only under 0x28, because a hole info change
        // does not affect it.
        if ((dirtyFlags & 0x2cL) != 0) {
            bold = safeUnbox(isBold);
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= bold ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (bold) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                boldColor = getColorFromResource(this.divider2, bold ? R.color.a : R.color.g);
            } else {
                boldColor = 0;
            }
        } else {
            bold = false;
            boldColor = 0;
        }

        String handicapText;
        String parText;
        boolean useBoldStyle;
        // useBoldStyle starts as "not bold and type is not HoleInfo" and is forced to true later
        // when bold is set. The net result is bold OR type is not HoleInfo. Examples: bold null
        // with type HoleInfo gives false, bold true gives true, and a null holeInfo gives true.
        if ((0x6080L & dirtyFlags) != 0) {
            useBoldStyle = (dirtyFlags & 0x4000L) != 0
                    && (holeInfo != null ? holeInfo.getType() : holeInfoType) != ScoreHoleType.HoleInfo;
            if ((0x2080L & dirtyFlags) != 0) {
                if (holeInfo != null) {
                    holeData = holeInfo.getHoleInfo();
                }
                // Numeric handicap and par strings are built only for the HoleInfo type. Missing
                // hole data yields "0".
                handicapText = (dirtyFlags & 0x80L) != 0
                        ? String.valueOf(holeData != null ? holeData.getHandicapValue() : 0) : null;
                parText = (dirtyFlags & 0x2000L) != 0
                        ? String.valueOf(holeData != null ? holeData.getParValue() : 0) : null;
            } else {
                handicapText = null;
                parText = null;
            }
        } else {
            handicapText = null;
            parText = null;
            useBoldStyle = false;
        }

        long holeInfoDirty = dirtyFlags & 0x24L;
        if (holeInfoDirty != 0) {
            // For any other type, including a null holeInfo, the handicap label shows a fixed
            // string resource instead of a number.
            if (!isHoleInfoType) {
                handicapText = this.handicapLabel.getResources().getString(R.string.R);
            }
        } else {
            handicapText = null;
        }
        long parDirty = 0x34L & dirtyFlags;
        if (parDirty != 0) {
            // For the HoleInfo type the par label shows the par value. For other types it keeps
            // the value set through setSubtitle.
            if (isHoleInfoType) {
                subtitle = parText;
            }
        } else {
            // When a group is clean its local value is reset, but the matching view is not written
            // below, so the view keeps its previous content.
            subtitle = null;
        }
        long boldDirty = dirtyFlags & 0x2cL;
        if (boldDirty != 0) {
            if (bold) {
                useBoldStyle = true;
            }
        } else {
            useBoldStyle = false;
        }

        // The listeners are attached only on a full rebind: callback 2 on the handicap label and
        // callback 1 on the par label.
        if ((dirtyFlags & 0x20L) != 0) {
            this.handicapLabel.setOnClickListener(mCallback2);
            this.parLabel.setOnClickListener(mCallback1);
        }
        if (holeInfoDirty != 0) {
            TextViewBindingAdapter.setText(this.handicapLabel, handicapText);
            // The hole label's text comes from ViewBindingUtil, given the whole hole info, which
            // may be null.
            ViewBindingUtil.scorecardHeaderText(this.holeLabel, holeInfo);
            this.divider2.setVisibility(firstHoleVisibility);
        }
        if (boldDirty != 0) {
            ViewBindingUtil.isBoldStyle(this.handicapLabel, useBoldStyle);
            ViewBindingUtil.isBoldStyle(this.holeLabel, useBoldStyle);
            ViewBindingUtil.isBoldStyle(this.parLabel, useBoldStyle);
        }
        if (parDirty != 0) {
            TextViewBindingAdapter.setText(this.parLabel, subtitle);
        }
        if ((0x22L & dirtyFlags) != 0) {
            // Resolved colour ints are wrapped as drawables and set as the divider backgrounds.
            ViewBindingAdapter.setBackground(this.divider1, Converters.convertColorToDrawable(highlightColor));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapter.setBackground(this.divider2, Converters.convertColorToDrawable(boldColor));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean clickListenerJavaLangObjectNull = false;

        // Id 2 reports Handicap and id 1 reports Par. The click is dropped when no listener is
        // set, and the hole info read at click time may be null.
        switch(sourceId) {
            case 2: {
                ScorecardHeaderItemClickListener clickListener = mClickListener;
                ScorecardHoleInfo holeInfo = mHoleInfo;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onScorecardHeaderItemClick(ScorecardHeaderItem.Handicap, holeInfo);
                }
                break;
            }
            case 1: {
                ScorecardHeaderItemClickListener clickListener = mClickListener;
                ScorecardHoleInfo holeInfo = mHoleInfo;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onScorecardHeaderItemClick(ScorecardHeaderItem.Par, holeInfo);
                }
                break;
            }
        }
    }
}
