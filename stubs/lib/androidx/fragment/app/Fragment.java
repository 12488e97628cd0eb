// Stand-in for AndroidX Fragment (androidx.fragment). Not the library: a fragment that the stand-in
// FragmentManager (obfuscated b.m.a.i_2) attaches to its host activity, gives a view in its
// container and takes through its lifecycle. Each callback has its real name and the obfuscated one the app
// overrides; the obfuscated one calls the real one, and the manager calls the obfuscated one.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.b.k.AppCompatActivity;

public class Fragment {
    /** The arguments (mArguments). */
    public Bundle g;
    /** Set by each base lifecycle callback, as the library's mCalled. */
    public boolean F;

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

    /** onAttach: the manager calls this spelling. */
    public void a(Context context) {
        onAttach(context);
    }

    public void onAttach(Context context) {
        F = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        F = true;
    }

    /** onCreateView: the manager calls this spelling. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** onResume: the manager calls this spelling. */
    public void n0() {
        onResume();
    }

    public void onResume() {
        F = true;
    }

    public void onPause() {
        F = true;
    }

    public void onDestroyView() {
        F = true;
    }

    public void onDestroy() {
        F = true;
    }

    public void onDetach() {
        F = true;
    }

    /** onRequestPermissionsResult: the host calls this spelling. */
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** setArguments. */
    public void k(Bundle args) {
        setArguments(args);
    }

    public void setArguments(Bundle args) {
        g = args;
    }

    /** getArguments. */
    public Bundle n() {
        return getArguments();
    }

    public Bundle getArguments() {
        return g;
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

    /** getString. */
    public String a(int resId) {
        return getString(resId);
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

    /** isVisible. */
    public boolean S() {
        return isVisible();
    }

    public boolean isVisible() {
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
