/*
 * Edits the user settings (sound on or off, and the distance units) and also shows the volume, on
 * a scrollable screen. activity_create copies the current values from the shared _apvals map into
 * instance fields, using defaults for missing keys, and _showsettings renders those fields into
 * labels. The sound button and the units list change only the fields. btnsettingsok is the only
 * path that writes back: it puts the values into _apvals, saves the map to ApVals.Txt and copies
 * them into main before closing. The rest turns Android callbacks into named events, with the same
 * two-step create through WaitForLayout and afterFirstLayout.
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

public class usersettings extends Activity implements B4AActivity{
	/**
	 * The instance the static event methods read their fields from. onCreate and onResume set it,
	 * and onPause clears it unless dontPause is set.
	 */
	public static usersettings mostCurrent;
	/**
	 * Marks that afterFirstLayout has run for the current layout, so a queued WaitForLayout does
	 * nothing. onCreate resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag, and cleared after the first create in the
	 * process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and shared by later instances.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A weakly held instance that paused without finishing; the next onCreate finishes it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause raises activity_pause but keeps mostCurrent and does not mark the process
     * paused.
     */
    public static boolean dontPause;
    /**
     * Null means not yet looked up; the first key event caches whether activity_keypress exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * Process-wide settings map, created empty by _process_globals. SoundOnOff and SoundVolume are
	 * stored as numbers and Units as a unit code. This is the map written to ApVals.Txt.
	 */
	public static anywheresoftware.b4a.objects.collections.Map _apvals = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvsettings = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsettings = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsound = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvolume = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblunits = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblunitsabreviation = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewunits = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsoundonoff = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnunitsspinner = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsettingsok = null;
/**
 * Working copies of the settings for this screen. _globals gives them defaults, activity_create
 * overwrites them from _apvals, and _units holds km, mi or nm.
 */
public boolean _soundonoff = false;
public int _volume = 0;
public String _units = "";
public main _main = null;
public about _about = null;
public calibration _calibration = null;
public help _help = null;
public privacypolicy _privacypolicy = null;
public starter _starter = null;
public waypointlist _waypointlist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance builds processBA and sets the device scale. A later one finishes
        // a still-alive previous instance instead.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "galmedex.compass", "galmedex.compass.usersettings");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (usersettings).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView is called below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to the starter helper, and this code posts it after 5 ms only when the
        // helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, pins its layout params to the measured size,
	 * then runs afterFirstLayout. It stops if that has already run or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Skips the create sequence for an instance that another has replaced as mostCurrent.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "galmedex.compass", "galmedex.compass.usersettings");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "galmedex.compass.usersettings", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals come before activity_create, so _globals has created the view wrappers and set
        // the field defaults that activity_create then replaces.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (usersettings) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent may have moved while activity_create ran; the resume steps are then left
		// out.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (usersettings) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection; a failure is
        // only printed.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true takes over the menu. With no items, false is returned and Android
		// shows no menu.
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click raises the lowercased event name with _click appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
		return usersettings.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook may consume the key first, then activity_keypress decides. Default handling runs
        // only if that sub is missing or returns false for a key other than back.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API 18 the back key is consumed at once, and activity_keypress runs later from
            // the handler.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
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
         * Null or true means handled. False for the back key finishes the activity, and false for
         * any other key falls through to super.onKeyDown.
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
        // _activity is null until afterFirstLayout has run, so a pause before then raises no
        // event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (usersettings) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (usersettings) Pause event (activity is not paused). **");
        // UserClosed is isFinishing: true when the screen is closing, false when it only goes to
        // the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept weakly so the next onCreate can finish this instance.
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
        	// Later resumes are posted, so activity_resume runs after onResume returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and drops itself if a different instance, or none, is current when
     * it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (usersettings) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        // One event per permission, with true when the grant result is 0
        // (PackageManager.PERMISSION_GRANTED).
        Object[] param = new Object[]{permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, param);
    }
        
}

/**
 * Process globals are initialized through main, found by reflection. Any failure is rethrown
 * unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    
}
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("SettingsScrollView",mostCurrent.activityBA);
mostCurrent._scvsettings.getPanel().LoadLayout("Settings",mostCurrent.activityBA);
// The scroll view's inner panel takes the height the Settings script gave pnlsettings
mostCurrent._scvsettings.getPanel().setHeight(mostCurrent._pnlsettings.getHeight());
// The defaults are those main writes on a first start
if ((double)(BA.ObjectToNumber(_apvals.GetDefault((Object)("SoundOnOff"),(Object)(1))))==1) { 
// Only a stored value equal to 1 turns sound on. A missing key gives 1, so sound is on, while a
// stored 0 or any other number, such as 2, gives off.
mostCurrent._soundonoff = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._soundonoff = anywheresoftware.b4a.keywords.Common.False;
 };
// A missing SoundVolume gives 8. The value is converted to a number and cast to int, which
// truncates, so 7.9 would become 7.
mostCurrent._volume = (int)(BA.ObjectToNumber(_apvals.GetDefault((Object)("SoundVolume"),(Object)(8))));
// Units falls back to km, and any stored string is taken as it is.
mostCurrent._units = BA.ObjectToString(_apvals.GetDefault((Object)("Units"),(Object)("km")));
// The labels are filled only after all three fields hold the loaded values.
_showsettings();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
public static String _btnsettingsok_click() throws Exception{
// Sound is stored as 1 or 0 rather than as a boolean, matching the == 1 test in activity_create.
if (mostCurrent._soundonoff==anywheresoftware.b4a.keywords.Common.True) { 
_apvals.Put((Object)("SoundOnOff"),(Object)(1));
 }else {
_apvals.Put((Object)("SoundOnOff"),(Object)(0));
 };
// _apvals is updated before WriteMap so the file holds the new values. The whole map is written,
// including any keys this screen does not edit.
_apvals.Put((Object)("SoundVolume"),(Object)(mostCurrent._volume));
_apvals.Put((Object)("Units"),(Object)(mostCurrent._units));
// The file goes to the directory returned by main._rp.GetSafeDirDefaultExternal.
anywheresoftware.b4a.keywords.Common.File.WriteMap(mostCurrent._main._rp.GetSafeDirDefaultExternal(""),"ApVals.Txt",_apvals);
// Applied to main as its _load_and_apply_user_settings does; its Activity_Resume then shows the
// distance with the new units.
mostCurrent._main._soundon = mostCurrent._soundonoff;
// The new volume is applied to main._p at once as well as saved.
mostCurrent._main._p.SetVolume((int) (3),mostCurrent._volume,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._unitsstr = mostCurrent._units;
// Finish comes last, so main already holds the new values when this screen goes away.
mostCurrent._activity.Finish();
return "";
}
public static String _btnsoundonoff_click() throws Exception{
// Only the field changes. Nothing is saved until btnsettingsok runs, so leaving the screen any
// other way leaves _apvals and the file as they were.
mostCurrent._soundonoff = !mostCurrent._soundonoff;
_showsettings();
return "";
}
public static String _btnunitsspinner_click() throws Exception{
// Cleared first so that repeated clicks do not add the rows again.
mostCurrent._listviewunits.Clear();
mostCurrent._listviewunits.AddSingleLine(BA.ObjectToCharSequence("Kilometres"));
mostCurrent._listviewunits.AddSingleLine(BA.ObjectToCharSequence("Miles"));
mostCurrent._listviewunits.AddSingleLine(BA.ObjectToCharSequence("Nautical miles"));
// The list stays visible until a row is picked in _listviewunits_itemclick.
mostCurrent._listviewunits.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raised by initializeGlobals before activity_create, so every view field is non-null when the
 * layouts load. The defaults set here are replaced in activity_create.
 */
public static String _globals() throws Exception{
mostCurrent._scvsettings = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnlsettings = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblsound = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblvolume = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblunits = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblunitsabreviation = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listviewunits = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._btnsoundonoff = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnunitsspinner = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsettingsok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._soundonoff = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._volume = (int) (8);
mostCurrent._units = "km";
return "";
}
/**
 * The rows are in the order _btnunitsspinner_click adds them.
 */
public static String _listviewunits_itemclick(int _position,Object _value) throws Exception{
// The position maps to a unit code in row order: for example, row 1, Miles, gives mi. A position
// outside 0 to 2 leaves _units unchanged.
switch (_position) {
case 0: 
mostCurrent._units = "km";
 break;
case 1: 
mostCurrent._units = "mi";
 break;
case 2: 
mostCurrent._units = "nm";
 break;
}
;
// The list is hidden and the labels refreshed for every click, whatever the position.
mostCurrent._listviewunits.setVisible(anywheresoftware.b4a.keywords.Common.False);
_showsettings();
return "";
}
public static String _process_globals() throws Exception{
// Created empty here. GetDefault in activity_create covers any key the map does not yet hold.
_apvals = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Renders the working fields, not _apvals, into the labels, so unsaved changes show at once.
 */
public static String _showsettings() throws Exception{
if (mostCurrent._soundonoff==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblsound.setText(BA.ObjectToCharSequence("On"));
 }else {
mostCurrent._lblsound.setText(BA.ObjectToCharSequence("Off"));
 };
// A volume of 8 shows as Volume 8.
mostCurrent._lblvolume.setText(BA.ObjectToCharSequence("Volume "+BA.NumberToString(mostCurrent._volume)));
// switchObjectToInt gives the index of _units among km, mi and nm, so mi selects case 1 and the
// label Miles.
switch (BA.switchObjectToInt(mostCurrent._units,"km","mi","nm")) {
case 0: 
mostCurrent._lblunits.setText(BA.ObjectToCharSequence("Kilometres"));
 break;
case 1: 
mostCurrent._lblunits.setText(BA.ObjectToCharSequence("Miles"));
 break;
case 2: 
mostCurrent._lblunits.setText(BA.ObjectToCharSequence("Nautical miles"));
 break;
}
;
// The abbreviation label shows the unit code itself, for example nm.
mostCurrent._lblunitsabreviation.setText(BA.ObjectToCharSequence(mostCurrent._units));
return "";
}
}
