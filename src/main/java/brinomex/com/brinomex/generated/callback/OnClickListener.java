/*
 * Bridges the Android click callback to a shared Listener, so one dispatchClick method can serve
 * many views.
 */
package brinomex.com.brinomex.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    /**
     * Fixed per instance; it is how dispatchClick tells which view was clicked.
     */
    public final int mSourceId;

    public interface Listener {
        void dispatchClick(int sourceId, android.view.View view);

    }
    public OnClickListener(Listener listener, int sourceId) {
       this.mListener = listener;
       this.mSourceId = sourceId;

    }
    @Override
    public void onClick(android.view.View view) {
        mListener.dispatchClick(mSourceId, view);
    }

}
