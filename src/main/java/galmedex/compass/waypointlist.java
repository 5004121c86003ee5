/*
 * Shows the waypoints kept in three parallel string arrays of the main module (description,
 * distance, heading), at indexes 1 to wplistsize-1, and lets the user edit, reorder, insert,
 * delete, save and load them. Android lifecycle calls arrive on the Activity part, which builds a
 * process-wide BA once and waits for the first layout pass. It then raises the "globals",
 * "activity_create" and "activity_resume" events that reach the static underscore handlers below.
 * Those handlers reach the views through mostCurrent, so they expect a live instance. Changes that
 * add, remove or reload waypoints clear the scroll panel's rows, set its height and rebuild them
 * with _refreshwaypointlist; swaps only clear and rebuild. A draggable edit panel acts on the
 * waypoint whose number label was tapped last, held in _lblwpsender.
 */
package galmedex.compass;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Hosts the waypoint screen; static fields carry the framework state and the screen state across
 * recreated instances, while instance fields hold the wrappers of the current window.
 */
public class waypointlist extends Activity implements B4AActivity{
	/**
	 * The instance in front; set in onCreate and onResume and cleared in onPause unless dontPause
	 * is set, and every static handler reads views through it.
	 */
	public static waypointlist mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a measured root, so the layout wait and
	 * afterFirstLayout run only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and cleared right after the first create event of the
	 * process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and kept in a static field, so later instances
	 * reuse it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; the next onCreate finishes it so
     * that two copies do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Null means subExists has not been asked yet; the answer is cached after the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * Created in _process_globals and used to hide the keyboard and read the SDK level.
	 */
	public static anywheresoftware.b4a.phone.Phone _p = null;
/**
 * Height in pixels of one waypoint row, 60 dip; the scroll panel is rows times this high.
 */
public static int _panelheight = 0;
/**
 * Touch-down point inside the touched view, from which each move offset is measured.
 */
public static int _startx = 0;
public static int _starty = 0;
/**
 * Set after the first qualifying move, so later small moves keep dragging without passing the 15
 * pixel threshold again.
 */
public static boolean _moveinprogress = false;
/**
 * Part of the edit panel, 80 dip, that must stay on screen on every side while it is dragged.
 */
public static int _marginstillvisible = 0;
/**
 * Guards _lblwpnum_click so a second row cannot be picked while the edit panel is open.
 */
public static boolean _editpanelopen = false;
/**
 * Upper limit on waypoints; insert refuses when wplistsize reaches this plus one.
 */
public static int _maxwpnum = 0;
/**
 * Whole text of the last loaded file, parsed by position in _loadwplist_click.
 */
public static String _filetext = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvwaypoints = null;
/**
 * Three backgrounds set up in _activity_create: cdb for the row edit fields, cdb2 with an orange
 * border for the edit panel, cdb3 for the row number labels.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cdb = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cdb2 = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cdb3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnwp_ok = null;
/**
 * Number label of the selected row; its tag is the waypoint index that the shift, insert and
 * delete buttons act on.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblwpsender = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshiftwpdown = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshiftwpup = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndeletewp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninsertwp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclose = null;
/**
 * Floating panel loaded from the WPedit2 layout, hidden until a row number is tapped.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlwpedit = null;
/**
 * Its size, read after WPedit2 is loaded, becomes the edit panel's size.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnwaypointmenu = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtwpdes = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtwpdist = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtwph = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenu = null;
/**
 * Module that owns the waypoint arrays, wplistsize and the file helper used for save and load.
 */
public main _main = null;
public about _about = null;
public calibration _calibration = null;
public help _help = null;
public privacypolicy _privacypolicy = null;
public starter _starter = null;
public usersettings _usersettings = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First creation in the process: build the shared BA, load the event handler table from
        // this class and pass the display density to the layout code.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "galmedex.compass", "galmedex.compass.waypointlist");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (waypointlist).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Both window feature and flag must be set before setContentView below, or Android rejects
		// the title request.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the shared link to any old activity BA; afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the new layout is waited for even when an earlier instance already finished its
		// wait.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper also receives wl; only when it returns true is the wait posted here,
        // 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root has a width, pins its size and then runs afterFirstLayout
	 * once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The instance may have been paused and cleared while the poll was waiting.
			if (mostCurrent == null)
				return;
            
			// A zero width means Android has not laid out the root yet, so try again shortly.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root to its measured size so percentage-based positions stay stable.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs both global setups, raises activity_create and then
	 * activity_resume, and refreshes the options menu.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while the layout wait was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "galmedex.compass", "galmedex.compass.waypointlist");
        
        // Weak link so the shared BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode announces the new activity and BA objects before the normal create path runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "galmedex.compass.waypointlist", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then the per-activity globals, so _globals can build
        // wrappers that activity_create then fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (waypointlist) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Later creations in this process receive FirstTime = false.
		isFirst = false;
		// The create handler may have replaced or finished this instance, so the check is made
		// again before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (waypointlist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu so that items added in activity_create show up;
        // reflection keeps it callable on API levels below 11.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for it exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook may build the menu itself, in which case the list below is skipped.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, placing the item in the
				        // action bar when it fits.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased; for example "DeleteAllWaypoints" raises
			// "deleteallwaypoints_click", handled by _deleteallwaypoints_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises its own event and is consumed; other items fall through to the click
    // listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" on the UI thread with the item title as sender and always
	 * consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return waypointlist.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // Asked once, then cached in the Boolean field.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled now; when the handler declines, Android's default
                // handling runs.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A handler result of null or true consumes the key; false for the back key closes the
         * activity, and false for any other key returns false.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
        
    }
	@Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause when creation never reached afterFirstLayout or a newer instance is in
        // front.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are closed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (waypointlist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (waypointlist) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing keeps a weak link, so the next onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later, but only if the activity it was made for is still the current
     * one.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// A newer instance, or a pause in between, makes the message stale.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (waypointlist) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Forwards results to the BA, then lets hooks see the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * The "globals" event runs _globals below, which recreates the view wrappers for the new
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one event per permission; Android reports a granted permission as 0, so the second
 * argument is true for granted ones.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] param = new Object[]{permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, param);
    }
        
}

/**
 * Runs the main module's process-wide setup by reflection; any failure is rethrown unchecked and
 * stops the creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    
}
/**
 * Lays out the screen: the waypoint scroll view between a top and bottom bar, the rows, the hidden
 * edit panel with drag listeners, the menu, an elevation for the menu image and a font-scale
 * correction. It also flags the list as changed for the main module.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _basepanel = null;
anywheresoftware.b4a.objects.PanelWrapper _tpanel = null;
anywheresoftware.b4a.objects.PanelWrapper _bpanel = null;
float _topbottombarheight = 0f;
mostCurrent._main._wplistchanged = anywheresoftware.b4a.keywords.Common.True;
// Height of the top and bottom bars, derived from the screen width
_topbottombarheight = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)5.3333335F);
// The inner panel height given here is replaced below once the waypoint count is known.
mostCurrent._scvwaypoints.Initialize(mostCurrent.activityBA,(int) (800));
mostCurrent._scvwaypoints.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Placed under the top bar and sized to leave room for the bottom bar; for a 1080 x 1920 pixel
// screen the bar is 1080 / 5.3333335 ≈ 202.5 pixels, so the list is 1920 - 405 = 1515 pixels high.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvwaypoints.getObject()),(int) (0),(int) (_topbottombarheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(2*_topbottombarheight)));
// Edit field background: opaque black with corner radius 4.
mostCurrent._cdb.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)),(int) (4));
// Edit panel background: dark grey, corner radius 6 and a 2 dip orange border.
mostCurrent._cdb2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (43),(int) (43),(int) (43)),(int) (6),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (253),(int) (102),(int) (0)));
mostCurrent._cdb3.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (20),(int) (20),(int) (20)),(int) (4));
// One row per waypoint; with wplistsize 6 there are 5 rows, so the inner panel is 5 × _panelheight
// high.
mostCurrent._scvwaypoints.getPanel().setHeight((int) ((mostCurrent._main._wplistsize-1)*_panelheight));
// Runs after the three drawables are set up, because the rows use them as backgrounds.
_refreshwaypointlist();
// Full-screen panel holding the bars and the floating edit panel
_basepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_basepanel.Initialize(mostCurrent.activityBA,"");
_tpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_bpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_tpanel.Initialize(mostCurrent.activityBA,"");
_bpanel.Initialize(mostCurrent.activityBA,"");
// Each bar panel loads its own layout before it is placed.
_tpanel.LoadLayout("TopBar",mostCurrent.activityBA);
_basepanel.AddView((android.view.View)(_tpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_topbottombarheight));
_bpanel.LoadLayout("BottomBar",mostCurrent.activityBA);
// The bottom bar sits one bar height above the screen bottom.
_basepanel.AddView((android.view.View)(_bpanel.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_topbottombarheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_topbottombarheight));
mostCurrent._pnlwpedit.Initialize(mostCurrent.activityBA,"");
// Starts 400 pixels left of the right edge and halfway down the screen; width and height are
// replaced just below.
_basepanel.AddView((android.view.View)(mostCurrent._pnlwpedit.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-400),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)2),(int) (354),(int) (333));
mostCurrent._pnlwpedit.LoadLayout("WPedit2",mostCurrent.activityBA);
mostCurrent._pnlwpedit.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cdb2.getObject()));
// _imgbg is read only after WPedit2 is loaded, so the panel takes the size of that image.
mostCurrent._pnlwpedit.setWidth(mostCurrent._imgbg.getWidth());
mostCurrent._pnlwpedit.setHeight(mostCurrent._imgbg.getHeight());
// Stays hidden and disabled until _showeditpanel runs.
mostCurrent._pnlwpedit.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlwpedit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Touching the edit panel or its buttons lets the user drag the panel
_listentouchevent((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlwpedit.getObject())));
_listentouchevent((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btnshiftwpdown.getObject())));
_listentouchevent((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btnshiftwpup.getObject())));
_listentouchevent((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btndeletewp.getObject())));
_listentouchevent((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btninsertwp.getObject())));
_listentouchevent((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btnclose.getObject())));
// The base panel covers the whole screen and is added after the scroll view, so the bars and edit
// panel lie above the list.
mostCurrent._activity.AddView((android.view.View)(_basepanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The event names here select the click handlers _deleteallwaypoints_click, _savewplist_click and
// _loadwplist_click.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Delete all Waypoints"),"DeleteAllWaypoints");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Save waypoints to file"),"SaveWPlist");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Load saved waypoints"),"LoadWPlist");
// Raises the menu image 10 units on API 21 and later.
_setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgmenu.getObject())),(float) (10));
// Must run last, as it walks every view already added to the activity.
_resetuserfontscale();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Restores the selected label's normal colors, set apart by _lblwpnum_click, and hides the panel.
 */
public static String _btnclose_click() throws Exception{
mostCurrent._lblwpsender.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (191),(int) (255)));
mostCurrent._lblwpsender.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (20),(int) (20),(int) (20)));
_closeeditpanel();
return "";
}
/**
 * Removes the selected waypoint by moving every later entry one slot toward the start, then
 * shrinks the list and rebuilds the rows.
 */
public static String _btndeletewp_click() throws Exception{
int _t = 0;
int _position = 0;
int _ii = 0;
// At least one waypoint must always remain
if (mostCurrent._main._wplistsize==2) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("There must be at least one waypoint!"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scvwaypoints.getPanel().RemoveAllViews();
mostCurrent._scvwaypoints.getPanel().setHeight((int) ((mostCurrent._main._wplistsize-1)*_panelheight));
_refreshwaypointlist();
_closeeditpanel();
 }else {
// For wplistsize 5 and tag 2, passes 2, 3 and 4 copy slots 3, 4 and 5 down, then wplistsize
// becomes 4 and slot 4 is no longer shown.
_t = (int) (mostCurrent._main._wplistsize-1);
_position = (int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag()));
{
final int step15 = 1;
final int limit15 = _t;
_ii = _position ;
for (;(step15 > 0 && _ii <= limit15) || (step15 < 0 && _ii >= limit15) ;_ii = ((int)(0 + _ii + step15))  ) {
mostCurrent._main._edtwpdescriptors[_ii] = mostCurrent._main._edtwpdescriptors[(int) (_ii+1)];
mostCurrent._main._edtwpdistances[_ii] = mostCurrent._main._edtwpdistances[(int) (_ii+1)];
mostCurrent._main._edtwpheadings[_ii] = mostCurrent._main._edtwpheadings[(int) (_ii+1)];
 }
};
// Drops the last slot, which now holds a duplicate after the shift.
mostCurrent._main._wplistsize = (int) (mostCurrent._main._wplistsize-1);
mostCurrent._scvwaypoints.getPanel().RemoveAllViews();
mostCurrent._scvwaypoints.getPanel().setHeight((int) ((mostCurrent._main._wplistsize-1)*_panelheight));
_refreshwaypointlist();
_closeeditpanel();
 };
return "";
}
/**
 * Inserts a new waypoint right after the selected one, moving the later entries one slot toward
 * the end.
 */
public static String _btninsertwp_click() throws Exception{
int _position = 0;
int _ii = 0;
// wplistsize 41 means 40 waypoints, the maximum, so nothing is inserted.
if (mostCurrent._main._wplistsize==_maxwpnum+1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Max amount of waypoints!"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblwpsender.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (191),(int) (255)));
mostCurrent._lblwpsender.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (20),(int) (20),(int) (20)));
_closeeditpanel();
 }else {
mostCurrent._lblwpsender.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (191),(int) (255)));
mostCurrent._lblwpsender.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (20),(int) (20),(int) (20)));
// The list grows first so the loop below starts at the new last slot.
mostCurrent._main._wplistsize = (int) (mostCurrent._main._wplistsize+1);
_position = (int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag())+1);
// Shift the following waypoints down by one to make room
{
final int step5 = -1;
final int limit5 = _position;
// Runs from the end downward so each slot is read before it is overwritten; for wplistsize 4 and
// tag 1, size becomes 5, position 2, and slots 4, 3 and 2 take the values of 3, 2 and 1.
_ii = (int) (mostCurrent._main._wplistsize-1) ;
for (;(step5 > 0 && _ii <= limit5) || (step5 < 0 && _ii >= limit5) ;_ii = ((int)(0 + _ii + step5))  ) {
mostCurrent._main._edtwpdescriptors[_ii] = mostCurrent._main._edtwpdescriptors[(int) (_ii-1)];
mostCurrent._main._edtwpdistances[_ii] = mostCurrent._main._edtwpdistances[(int) (_ii-1)];
mostCurrent._main._edtwpheadings[_ii] = mostCurrent._main._edtwpheadings[(int) (_ii-1)];
 }
};
// The freed slot gets a placeholder name with zero distance and heading.
mostCurrent._main._edtwpdescriptors[_position] = "New-Waypoint";
mostCurrent._main._edtwpdistances[_position] = "0";
mostCurrent._main._edtwpheadings[_position] = "0";
mostCurrent._scvwaypoints.getPanel().RemoveAllViews();
mostCurrent._scvwaypoints.getPanel().setHeight((int) ((mostCurrent._main._wplistsize-1)*_panelheight));
_refreshwaypointlist();
_closeeditpanel();
 };
return "";
}
/**
 * Swaps the selected waypoint with the next one; the last waypoint, or a single one, only gets the
 * rows rebuilt and the panel closed.
 */
public static String _btnshiftwpdown_click() throws Exception{
String _temp1 = "";
String _temp2 = "";
String _temp3 = "";
// Tags are boxed ints set by _refreshwaypointlist, so equals matches a boxed wplistsize-1, the
// index of the last waypoint.
if (mostCurrent._main._wplistsize==2 || mostCurrent._lblwpsender.getTag().equals((Object)(mostCurrent._main._wplistsize-1))) { 
mostCurrent._scvwaypoints.getPanel().RemoveAllViews();
mostCurrent._scvwaypoints.getPanel().setHeight((int) ((mostCurrent._main._wplistsize-1)*_panelheight));
_refreshwaypointlist();
mostCurrent._lblwpsender.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (191),(int) (255)));
mostCurrent._lblwpsender.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (20),(int) (20),(int) (20)));
_closeeditpanel();
 }else {
// Swap the selected waypoint with the next one
_temp1 = mostCurrent._main._edtwpdescriptors[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag())+1)];
_temp2 = mostCurrent._main._edtwpheadings[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag())+1)];
_temp3 = mostCurrent._main._edtwpdistances[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag())+1)];
mostCurrent._main._edtwpdescriptors[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag())+1)] = mostCurrent._main._edtwpdescriptors[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag()))];
mostCurrent._main._edtwpheadings[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag())+1)] = mostCurrent._main._edtwpheadings[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag()))];
mostCurrent._main._edtwpdistances[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag())+1)] = mostCurrent._main._edtwpdistances[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag()))];
mostCurrent._main._edtwpdescriptors[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag()))] = _temp1;
mostCurrent._main._edtwpheadings[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag()))] = _temp2;
mostCurrent._main._edtwpdistances[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag()))] = _temp3;
// The count is unchanged, so the inner panel keeps its height and only the rows are rebuilt.
mostCurrent._scvwaypoints.getPanel().RemoveAllViews();
_refreshwaypointlist();
_closeeditpanel();
 };
return "";
}
/**
 * Swaps the selected waypoint with the previous one; waypoint 1, or a single waypoint, only gets
 * the rows rebuilt and the panel closed.
 */
public static String _btnshiftwpup_click() throws Exception{
String _temp1 = "";
String _temp2 = "";
String _temp3 = "";
// Tag 1 is the first waypoint, which has no predecessor.
if (mostCurrent._main._wplistsize==2 || mostCurrent._lblwpsender.getTag().equals((Object)(1))) { 
mostCurrent._scvwaypoints.getPanel().RemoveAllViews();
mostCurrent._scvwaypoints.getPanel().setHeight((int) ((mostCurrent._main._wplistsize-1)*_panelheight));
_refreshwaypointlist();
mostCurrent._lblwpsender.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (191),(int) (255)));
mostCurrent._lblwpsender.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (20),(int) (20),(int) (20)));
_closeeditpanel();
 }else {
// Swap the selected waypoint with the previous one
_temp1 = mostCurrent._main._edtwpdescriptors[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag())-1)];
_temp2 = mostCurrent._main._edtwpheadings[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag())-1)];
_temp3 = mostCurrent._main._edtwpdistances[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag())-1)];
mostCurrent._main._edtwpdescriptors[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag())-1)] = mostCurrent._main._edtwpdescriptors[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag()))];
mostCurrent._main._edtwpheadings[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag())-1)] = mostCurrent._main._edtwpheadings[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag()))];
mostCurrent._main._edtwpdistances[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag())-1)] = mostCurrent._main._edtwpdistances[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag()))];
mostCurrent._main._edtwpdescriptors[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag()))] = _temp1;
mostCurrent._main._edtwpheadings[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag()))] = _temp2;
mostCurrent._main._edtwpdistances[(int) (BA.ObjectToNumber(mostCurrent._lblwpsender.getTag()))] = _temp3;
mostCurrent._scvwaypoints.getPanel().RemoveAllViews();
_refreshwaypointlist();
_closeeditpanel();
 };
return "";
}
/**
 * Shows the options menu built from the three items added in _activity_create.
 */
public static String _btnwaypointmenu_click() throws Exception{
mostCurrent._activity.OpenMenu();
return "";
}
/**
 * The edit handlers have already written each change into the main module's arrays, so closing the
 * screen needs no extra save step.
 */
public static String _btnwp_ok_click() throws Exception{
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._activity.Finish();
return "";
}
/**
 * Clears the open flag so the next tap on a row number can open the panel again.
 */
public static String _closeeditpanel() throws Exception{
_editpanelopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlwpedit.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlwpedit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Keeps only waypoint 1 by setting wplistsize to 2; slots above it are not cleared, only no longer
 * shown.
 */
public static String _deleteallwaypoints_click() throws Exception{
// At least one waypoint must always remain
if (mostCurrent._main._wplistsize==2) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("There must be at least one waypoint!"),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._main._wplistsize = (int) (2);
mostCurrent._scvwaypoints.getPanel().RemoveAllViews();
mostCurrent._scvwaypoints.getPanel().setHeight((int) ((mostCurrent._main._wplistsize-1)*_panelheight));
_refreshwaypointlist();
 };
return "";
}
/**
 * The field's tag is its waypoint index, so the text is stored in that slot.
 */
public static String _edtwpdes_enterpressed() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _e = null;
_e = new anywheresoftware.b4a.objects.EditTextWrapper();
_e = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_e, (android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._main._edtwpdescriptors[(int) (BA.ObjectToNumber(_e.getTag()))] = _e.getText();
return "";
}
/**
 * A change that passes 20 characters puts the old text back before storing.
 */
public static String _edtwpdes_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _e = null;
_e = new anywheresoftware.b4a.objects.EditTextWrapper();
_e = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_e, (android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Descriptions are limited to 20 characters
if ((_new.length()>20)) { 
_e.setText(BA.ObjectToCharSequence(_old));
 };
mostCurrent._main._edtwpdescriptors[(int) (BA.ObjectToNumber(_e.getTag()))] = _e.getText();
return "";
}
/**
 * Stores the entered distance in the slot given by the field's tag, after checking that it is a
 * number.
 */
public static String _edtwpdist_enterpressed() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _e = null;
_e = new anywheresoftware.b4a.objects.EditTextWrapper();
_e = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_e, (android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Empty, non-numeric or out-of-range values are replaced by "0".
if ((anywheresoftware.b4a.keywords.Common.IsNumber(_e.getText())==anywheresoftware.b4a.keywords.Common.False) || (Double.parseDouble(_e.getText())>9999.99) || (Double.parseDouble(_e.getText())<0)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Value must be between 0 to 9999.99"),anywheresoftware.b4a.keywords.Common.True);
_e.setText(BA.ObjectToCharSequence("0"));
 };
mostCurrent._main._edtwpdistances[(int) (BA.ObjectToNumber(_e.getTag()))] = _e.getText();
return "";
}
/**
 * Runs the same range check as the enter handler, but only when the field loses focus; gaining
 * focus changes nothing.
 */
public static String _edtwpdist_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _e = null;
// Validate when the field loses focus
if (_hasfocus==anywheresoftware.b4a.keywords.Common.False) { 
_e = new anywheresoftware.b4a.objects.EditTextWrapper();
_e = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_e, (android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((anywheresoftware.b4a.keywords.Common.IsNumber(_e.getText())==anywheresoftware.b4a.keywords.Common.False) || (Double.parseDouble(_e.getText())>9999.99) || (Double.parseDouble(_e.getText())<0)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Value must be between 0 to 9999.99"),anywheresoftware.b4a.keywords.Common.True);
_e.setText(BA.ObjectToCharSequence("0"));
 };
mostCurrent._main._edtwpdistances[(int) (BA.ObjectToNumber(_e.getTag()))] = _e.getText();
 };
return "";
}
/**
 * A change that passes 7 characters puts the old text back; "9999.99", the largest allowed value,
 * is exactly 7.
 */
public static String _edtwpdist_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _e = null;
_e = new anywheresoftware.b4a.objects.EditTextWrapper();
_e = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_e, (android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Distances are limited to 7 characters
if ((_new.length()>7)) { 
_e.setText(BA.ObjectToCharSequence(_old));
 };
mostCurrent._main._edtwpdistances[(int) (BA.ObjectToNumber(_e.getTag()))] = _e.getText();
return "";
}
/**
 * Headings must lie from 0 to 359, so "360" becomes "0"; only the range is checked, so a value
 * such as "12.5" is kept.
 */
public static String _edtwph_enterpressed() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _e = null;
_e = new anywheresoftware.b4a.objects.EditTextWrapper();
_e = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_e, (android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((anywheresoftware.b4a.keywords.Common.IsNumber(_e.getText())==anywheresoftware.b4a.keywords.Common.False) || (Double.parseDouble(_e.getText())>359) || (Double.parseDouble(_e.getText())<0)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Value must be from 0 to 359"),anywheresoftware.b4a.keywords.Common.True);
_e.setText(BA.ObjectToCharSequence("0"));
 };
mostCurrent._main._edtwpheadings[(int) (BA.ObjectToNumber(_e.getTag()))] = _e.getText();
return "";
}
/**
 * Same heading check as the enter handler, run when the field loses focus.
 */
public static String _edtwph_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _e = null;
// Validate when the field loses focus
if (_hasfocus==anywheresoftware.b4a.keywords.Common.False) { 
_e = new anywheresoftware.b4a.objects.EditTextWrapper();
_e = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_e, (android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((anywheresoftware.b4a.keywords.Common.IsNumber(_e.getText())==anywheresoftware.b4a.keywords.Common.False) || (Double.parseDouble(_e.getText())>359) || (Double.parseDouble(_e.getText())<0)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Value must be from 0 to 359"),anywheresoftware.b4a.keywords.Common.True);
_e.setText(BA.ObjectToCharSequence("0"));
 };
mostCurrent._main._edtwpheadings[(int) (BA.ObjectToNumber(_e.getTag()))] = _e.getText();
 };
return "";
}
/**
 * Text longer than 3 characters is replaced by the previous text.
 */
public static String _edtwph_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _e = null;
_e = new anywheresoftware.b4a.objects.EditTextWrapper();
_e = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_e, (android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Headings have at most 3 digits
if (_new.length()>3) { 
_e.setText(BA.ObjectToCharSequence(_old));
 };
mostCurrent._main._edtwpheadings[(int) (BA.ObjectToNumber(_e.getTag()))] = _e.getText();
return "";
}
/**
 * Runs on each creation through the "globals" event before activity_create, giving the new
 * instance fresh wrappers and resetting the drag and panel state and the limits.
 */
public static String _globals() throws Exception{
mostCurrent._scvwaypoints = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_panelheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
mostCurrent._cdb = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._cdb2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._cdb3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._btnwp_ok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblwpsender = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnshiftwpdown = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshiftwpup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndeletewp = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninsertwp = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnclose = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlwpedit = new anywheresoftware.b4a.objects.PanelWrapper();
_startx = (int) (0);
_starty = (int) (0);
_moveinprogress = anywheresoftware.b4a.keywords.Common.False;
_marginstillvisible = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
_editpanelopen = anywheresoftware.b4a.keywords.Common.False;
_maxwpnum = (int) (40);
mostCurrent._filetext = "";
mostCurrent._imgbg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnwaypointmenu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtwpdes = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtwpdist = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtwph = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._imgmenu = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Opens the edit panel for the tapped row number, keeps the label as the selection and highlights
 * it in green.
 */
public static String _lblwpnum_click() throws Exception{
// Only one edit panel at a time
if (_editpanelopen==anywheresoftware.b4a.keywords.Common.False) { 
_showeditpanel();
// The sender is the label inside the row; its tag, set by _refreshwaypointlist, is the waypoint
// index.
mostCurrent._lblwpsender = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._lblwpsender.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (20),(int) (20),(int) (20)));
mostCurrent._lblwpsender.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (100)));
 };
return "";
}
/**
 * Routes touches of the given view to the "View_Touch" event, which is handled by _view_touch.
 */
public static String _listentouchevent(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _v.getObject();
_r.SetOnTouchListener(processBA,"View_Touch");
return "";
}
/**
 * Reads the file written by _savewplist_click and rebuilds the arrays from fixed positions; shows
 * a message instead when the file is missing.
 */
public static String _loadwplist_click() throws Exception{
int _ii = 0;
String _ii1 = "";
int _start = 0;
int _startpos = 0;
String _descrip = "";
String _dist = "";
String _head = "";
if (anywheresoftware.b4a.objects.streams.File.Exists(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"UserWPlist.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No previously created file found.\nNothing to load."),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._filetext = anywheresoftware.b4a.keywords.Common.File.ReadString(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"UserWPlist.txt");
// The waypoint count follows the fixed header text
mostCurrent._main._wplistsize = (int) (Double.parseDouble(mostCurrent._filetext.substring((int) (24),(int) (26)))+1);
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._main._wplistsize-1);
_ii = (int) (1) ;
for (;(step10 > 0 && _ii <= limit10) || (step10 < 0 && _ii >= limit10) ;_ii = ((int)(0 + _ii + step10))  ) {
// Two-digit waypoint number, so waypoint 3 is searched as "WP03".
_ii1 = anywheresoftware.b4a.keywords.Common.NumberFormat2(_ii,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
// Each line is "WPnn,description,distance,heading" with fixed-width numbers
_start = mostCurrent._filetext.indexOf("WP"+_ii1);
// "WPnn," is 5 characters. The search starts at the first description character and finds the
// comma that ends the description, which may be empty. For example, in "WP03,Dock,0012.50,045"
// the description is "Dock".
_startpos = mostCurrent._filetext.indexOf(",",(int) (_start+5));
// The description runs from after "WPnn," to the comma just found.
_descrip = mostCurrent._filetext.substring((int) (_start+5),(int) (_startpos));
// The distance is the 7 characters after that comma, matching the saved four-digit, two-decimal
// form; "0012.50" is read as 12.5 and stored as "12.50".
_dist = anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(mostCurrent._filetext.substring(_startpos+1,(int) (_startpos+8))),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
// One comma after the distance, the heading takes three characters, so "045" is stored with its
// leading zero.
_head = mostCurrent._filetext.substring((int) (_startpos+9),(int) (_startpos+12));
mostCurrent._main._edtwpdescriptors[_ii] = _descrip;
mostCurrent._main._edtwpdistances[_ii] = _dist;
mostCurrent._main._edtwpheadings[_ii] = _head;
 }
};
// The count may have changed, so the rows are cleared, the inner panel is resized and the rows are
// rebuilt.
mostCurrent._scvwaypoints.getPanel().RemoveAllViews();
mostCurrent._scvwaypoints.getPanel().setHeight((int) ((mostCurrent._main._wplistsize-1)*_panelheight));
_refreshwaypointlist();
 };
return "";
}
/**
 * Process-wide objects are created once, before the first activity_create.
 */
public static String _process_globals() throws Exception{
_p = new anywheresoftware.b4a.phone.Phone();
return "";
}
/**
 * Appends one row per waypoint, loaded from the listpanel layout; callers clear the panel first,
 * since rows are added without removing older ones.
 */
public static String _refreshwaypointlist() throws Exception{
int _ii = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblwpnum = null;
anywheresoftware.b4a.objects.EditTextWrapper _edtwpdes = null;
anywheresoftware.b4a.objects.EditTextWrapper _edtwpdist = null;
anywheresoftware.b4a.objects.EditTextWrapper _edtwph = null;
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._main._wplistsize-1);
_ii = (int) (1) ;
for (;(step2 > 0 && _ii <= limit2) || (step2 < 0 && _ii >= limit2) ;_ii = ((int)(0 + _ii + step2))  ) {
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(mostCurrent.activityBA,"");
// Row n starts at (n-1) × _panelheight; with 180-pixel rows, waypoint 3 starts at y = 360.
mostCurrent._scvwaypoints.getPanel().AddView((android.view.View)(_p1.getObject()),(int) (0),(int) ((_ii-1)*_panelheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_panelheight);
_p1.LoadLayout("listpanel",mostCurrent.activityBA);
// The panel and its child views carry the waypoint number in their tags
_p1.setTag((Object)(_ii));
{
final int step6 = 1;
final int limit6 = (int) (_p1.getNumberOfViews()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
_p1.GetView(_i).setTag((Object)(_ii));
 }
};
_lblwpnum = new anywheresoftware.b4a.objects.LabelWrapper();
// The listpanel children are read by position: 1 the number label, 2 the description, 3 the
// heading and 4 the distance.
_lblwpnum = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lblwpnum, (android.widget.TextView)(_p1.GetView((int) (1)).getObject()));
_lblwpnum.setText(BA.ObjectToCharSequence("WP# "+BA.NumberToString(_ii)));
_lblwpnum.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cdb3.getObject()));
_edtwpdes = new anywheresoftware.b4a.objects.EditTextWrapper();
_edtwpdes = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_edtwpdes, (android.widget.EditText)(_p1.GetView((int) (2)).getObject()));
_edtwpdes.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cdb.getObject()));
_edtwpdes.setText(BA.ObjectToCharSequence(mostCurrent._main._edtwpdescriptors[_ii]));
_edtwpdist = new anywheresoftware.b4a.objects.EditTextWrapper();
_edtwpdist = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_edtwpdist, (android.widget.EditText)(_p1.GetView((int) (4)).getObject()));
_edtwpdist.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cdb.getObject()));
_edtwpdist.setText(BA.ObjectToCharSequence(mostCurrent._main._edtwpdistances[_ii]));
_edtwph = new anywheresoftware.b4a.objects.EditTextWrapper();
_edtwph = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_edtwph, (android.widget.EditText)(_p1.GetView((int) (3)).getObject()));
_edtwph.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cdb.getObject()));
_edtwph.setText(BA.ObjectToCharSequence(mostCurrent._main._edtwpheadings[_ii]));
 }
};
return "";
}
/**
 * Divides text sizes by the user font scale when it is above 1; a scale of 1.3 turns size 18 into
 * about 13.85.
 */
public static String _resetuserfontscale() throws Exception{
float _fontscale = 0f;
BA.IterableList _laview = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _i = 0;
_fontscale = mostCurrent._main._access.GetUserFontScale();
// Undo an enlarged system font scale so the layout keeps its text sizes
if (_fontscale>1) { 
// Covers every view of the activity, including those inside the bars and the edit panel, which is
// why this runs after all views are added.
_laview = mostCurrent._activity.GetAllViewsRecursive();
{
final int step4 = 1;
final int limit4 = (int) (_laview.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_v, (android.view.View)(_laview.Get(_i)));
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl, (android.widget.TextView)(_v.getObject()));
_lbl.setTextSize((float) (_lbl.getTextSize()/(double)_fontscale));
 }else if(_v.getObjectOrNull() instanceof android.widget.Button) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_btn, (android.widget.Button)(_v.getObject()));
_btn.setTextSize((float) (_btn.getTextSize()/(double)_fontscale));
 };
 }
};
 };
return "";
}
/**
 * Writes a header with the count, one line per waypoint and a closing END line to UserWPlist.txt;
 * shows a failure message when external storage is not writable.
 */
public static String _savewplist_click() throws Exception{
int _ii = 0;
String _ii1 = "";
String _waypoints = "";
_waypoints = "";
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._main._wplistsize-1);
_ii = (int) (1) ;
for (;(step3 > 0 && _ii <= limit3) || (step3 < 0 && _ii >= limit3) ;_ii = ((int)(0 + _ii + step3))  ) {
_ii1 = anywheresoftware.b4a.keywords.Common.NumberFormat2(_ii,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
// Each line has fixed-width numbers so that loading can cut by position; distance 12.5 becomes
// "0012.50" and heading 45 becomes "045", as in "WP03,Dock,0012.50,045".
_waypoints = _waypoints+"WP"+_ii1+","+mostCurrent._main._edtwpdescriptors[_ii]+","+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(mostCurrent._main._edtwpdistances[_ii]),(int) (4),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)+","+anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(mostCurrent._main._edtwpheadings[_ii]),(int) (3),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"\n";
 }
};
// The header is added after the loop with the count padded to two digits; with 40 waypoints at
// most, "Length 40" still fits in those positions.
_waypoints = "Waypoint List... Length "+anywheresoftware.b4a.keywords.Common.NumberFormat2((int) (mostCurrent._main._wplistsize-1),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"\n"+_waypoints+"\nEND";
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"UserWPlist.txt",_waypoints);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Success! Saved waypoint list to file\nnamed UserWPlist.txt"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Cannot write on SD card! Cannot save waypoint list."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Sets a view's elevation by calling Android's View.setElevation through a JavaObject wrapper.
 */
public static String _setelevation(anywheresoftware.b4a.objects.ConcreteViewWrapper _b,float _elevation) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_jo, _b.getObject());
// View.setElevation exists from API 21 on
if (_p.getSdkVersion()>=21) { 
anywheresoftware.b4a.keywords.Common.LogImpl("39502723","p.SdkVersion >= 21",0);
_jo.RunMethod("setElevation",new Object[]{(Object)(_elevation)});
 };
return "";
}
/**
 * Sets the open flag checked by _lblwpnum_click, then shows and enables the panel.
 */
public static String _showeditpanel() throws Exception{
_editpanelopen = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnlwpedit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlwpedit.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Handles touches on the edit panel and its five buttons, dragging the panel once a move goes far
 * enough and keeping part of it on screen.
 */
public static boolean _view_touch(Object _view,int _action,float _x,float _y,Object _motionevent) throws Exception{
switch (_action) {
case android.view.MotionEvent.ACTION_DOWN: {
// A new press records the start point and ends any earlier drag.
_startx = (int) (_x);
_starty = (int) (_y);
_moveinprogress = anywheresoftware.b4a.keywords.Common.False;
 break; }
case android.view.MotionEvent.ACTION_UP: {
_moveinprogress = anywheresoftware.b4a.keywords.Common.False;
 break; }
case android.view.MotionEvent.ACTION_MOVE: {
// Drag the edit panel once the finger moved far enough, keeping part of it on screen
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>15 || anywheresoftware.b4a.keywords.Common.Abs(_y-_starty)>15 || _moveinprogress) { 
// Left is kept between margin - width and screen width - margin; with a 240-pixel margin, a
// 900-pixel panel and a 1080-pixel screen it stays from -660 to 840, so 240 pixels always remain
// visible.
mostCurrent._pnlwpedit.setLeft((int) (anywheresoftware.b4a.keywords.Common.Max(_marginstillvisible-mostCurrent._pnlwpedit.getWidth(),anywheresoftware.b4a.keywords.Common.Min(mostCurrent._pnlwpedit.getLeft()+_x-_startx,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_marginstillvisible))));
mostCurrent._pnlwpedit.setTop((int) (anywheresoftware.b4a.keywords.Common.Max(_marginstillvisible-mostCurrent._pnlwpedit.getHeight(),anywheresoftware.b4a.keywords.Common.Min(mostCurrent._pnlwpedit.getTop()+_y-_starty,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_marginstillvisible))));
mostCurrent._activity.Invalidate();
// A dragged button must not stay pressed
if (!anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA).equals(mostCurrent._pnlwpedit.getObject())) { 
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA);
// Clears the button's pressed state, set by Android when the touch went down on it.
_r.RunMethod2("setPressed","False","java.lang.boolean");
 };
_moveinprogress = anywheresoftware.b4a.keywords.Common.True;
// Consumes the move so the view does not also treat it as part of a click.
return anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
default: {
 break; }
}
;
// Only the edit panel itself consumes the touch
if (anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA).equals(mostCurrent._pnlwpedit.getObject())) { 
return anywheresoftware.b4a.keywords.Common.True;};
return false;
}

}
