/* Stand-in for EpMedia (VideoHandle, JitPack, not served): hears how an edit went. */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
