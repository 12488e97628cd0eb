// Stand-in for AndroidX Fragment (androidx.fragment). Not the library: a fragment that the stand-in
// FragmentManager attaches to its host activity, gives a view in its container and takes through
// its lifecycle, calling the callbacks the app overrides.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment {
    Bundle mArguments;
    /** Set by each base lifecycle callback, as the library's mCalled. */
    boolean mCalled;

    AppCompatActivity host;
    FragmentManager manager;
    int containerId;
    String tag;
    View view;
    boolean added;
    boolean created;
    boolean resumed;

    public Fragment() {
    }

    public void onAttach(Context context) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onDetach() {
        mCalled = true;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setArguments(Bundle args) {
        // Always stores the bundle; the library throws IllegalStateException once the fragment is
        // added and its state saved.
        mArguments = args;
    }

    public Bundle getArguments() {
        return mArguments;
    }

    // Host and state.
    public Context getContext() {
        return host;
    }

    public AppCompatActivity getActivity() {
        return host;
    }

    public Context requireContext() {
        return requireActivity();
    }

    public AppCompatActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    public String getString(int resId) {
        return getResources().getString(resId);
    }

    public View getView() {
        return view;
    }

    public boolean isAdded() {
        return host != null && added;
    }

    public boolean isVisible() {
        // No hidden state exists here, so the library's isHidden() check is absent.
        return isAdded() && view != null && view.getWindowToken() != null
                && view.getVisibility() == View.VISIBLE;
    }

    // Starting activities and asking for permissions go through the host.
    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    public void requestPermissions(String[] permissions, int requestCode) {
        requireActivity().requestPermissionsFromFragment(this, permissions, requestCode);
    }

    public boolean shouldShowRequestPermissionRationale(String permission) {
        Activity activity = host;
        return activity != null && activity.shouldShowRequestPermissionRationale(permission);
    }
}
