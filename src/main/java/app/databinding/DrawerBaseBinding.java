/*
 * Abstract view holder for the drawer screen layout: a subclass maps the layout's views into an
 * array and passes them to the constructor, which stores six of them in public final fields so
 * callers can use them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class DrawerBaseBinding extends ViewDataBinding {
  public final ImageView btnNav;

  public final RecyclerView dataRecyclerView;

  public final DrawerLayout drawerLayout;

  public final LinearLayout llNav;

  public final RecyclerView navRecyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public DrawerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNav, RecyclerView dataRecyclerView, DrawerLayout drawerLayout,
      LinearLayout llNav, RecyclerView navRecyclerView, SwipeRefreshLayout swipeRefresh,
      Toolbar toolbar) {
    // ViewDataBinding receives the binding component, root and observed-field count before any
    // view field is set; DrawerMainBinding passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNav = btnNav;
    this.dataRecyclerView = dataRecyclerView;
    this.drawerLayout = drawerLayout;
    this.llNav = llNav;
    this.navRecyclerView = navRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
