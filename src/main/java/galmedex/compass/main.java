package galmedex.compass;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	public static WeakReference<Activity> previousOne;
    public static boolean _loadeddeclination = false;
public static boolean _loaddeclinationfirsttime = false;
public static boolean _hbug_enabled = false;
public static boolean _truenorth = false;
public static derez.libs.Magnetics _mg = null;
public static double _lat = 0;
public static double _lon = 0;
public static double _alt = 0;
public static String[] _mdat = null;
public static float _declination = 0f;
public static anywheresoftware.b4a.audio.SoundPoolWrapper _sounds = null;
public static int _errorbeepsoundid = 0;
public static int _ticksoundid = 0;
public static int _arrowsoundid = 0;
public static anywheresoftware.b4a.phone.Phone _p = null;
public static boolean _soundon = false;
public static int _wpcount = 0;
public static int _wpindex = 0;
public static String[] _edtwpdescriptors = null;
public static String[] _edtwpheadings = null;
public static String[] _edtwpdistances = null;
public static int _wplistsize = 0;
public static boolean _wplistchanged = false;
public static String _unitsstr = "";
public static int _hbugstate = 0;
public static boolean _gyro_on = false;
public static anywheresoftware.b4a.objects.Timer _timeranim = null;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static boolean _permission_write_external_storage = false;
public static boolean _permission_fine_location = false;
public static anywheresoftware.b4a.objects.Timer _timer2 = null;
public static anywheresoftware.b4a.objects.Timer _timer3 = null;
public static boolean _nightlighton = false;
public static boolean _recreating = false;
public static String _accuracytext = "";
public static boolean _gyrosupported = false;
public static boolean _arbitrarywp = false;
public static int _arbitraryheading = 0;
public static anywheresoftware.b4a.phone.Phone.PhoneSensors _accelerometer = null;
public static anywheresoftware.b4a.phone.Phone.PhoneSensors _magnetic = null;
public static anywheresoftware.b4a.phone.Phone.PhoneSensors _gyro = null;
public static float[] _accvalues = null;
public static float[] _magvalues = null;
public static float[] _gyrovalues = null;
public static anywheresoftware.b4j.object.JavaObject _sensormanager = null;
public static anywheresoftware.b4a.objects.Accessibility.Accessibility2 _access = null;
public static anywheresoftware.b4a.objects.Timer _menutimer = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public flm.b4a.accelerview.AcceleratedSurface _acsf1 = null;
public flm.b4a.accelerview.AcceleratedSurface _acsf2 = null;
public flm.b4a.accelerview.AcceleratedSurface _acsf3 = null;
public flm.b4a.accelerview.AcceleratedSurface _acsf4 = null;
public flm.b4a.accelerview.AcceleratedSurface _acsf5 = null;
public flm.b4a.accelerview.AcceleratedSurface _acsf6 = null;
public static float _newheading = 0f;
public static float _heading = 0f;
public static float _hbug_heading = 0f;
public static boolean _firstheading = false;
public static boolean _showdecimalpoint = false;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmplubberline = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcompassdial = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcompassdialreversed = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpupsidedownicon = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpheadingbug = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpvectorline = null;
public flm.b4a.accelerview.ImageUtils _iu = null;
public static int _dial_cntr = 0;
public static int _hbug_cntrx = 0;
public static int _hbug_cntry = 0;
public static int _vectline_cntrx = 0;
public static int _vectline_cntry = 0;
public static int _dialposx = 0;
public static int _dialposy = 0;
public static int _lubberposx = 0;
public static int _lubberposy = 0;
public static int _acsf1posx = 0;
public static int _acsf1posy = 0;
public static int _acsf3posx = 0;
public static int _acsf3posy = 0;
public static int _acsf4posx = 0;
public static int _acsf4posy = 0;
public static float _scrnxfact = 0f;
public static int _frameinterval = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblfps = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldeclination = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwaypointh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwaypointdistance = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheading = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltrueh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhbug = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltormheading = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwaypointtextstrip = null;
public static long _starttime = 0L;
public static long _starttimeupsidedown = 0L;
public static long _starttimenewactivity = 0L;
public static long _renderingtime = 0L;
public static long _oldtime = 0L;
public static long _gyrostarttime = 0L;
public static long _gyrointerval = 0L;
public static int _fps = 0;
public static int _framecount = 0;
public static int _upsidedownontime = 0;
public static int _panelfadeouttime = 0;
public static boolean _isupsidedown = false;
public static boolean _startusersettingsactivity = false;
public static boolean _startwaypointactivity = false;
public static boolean _startaboutactivity = false;
public static boolean _starthelpactivity = false;
public static boolean _startcalibrationactivity = false;
public static boolean _startprivatepolicyactivity = false;
public static boolean _startswitchtodayornight = false;
public static float _ori0 = 0f;
public anywheresoftware.b4a.objects.ButtonWrapper _btnleftarrow = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrightarrow = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntrueh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhbug = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnwaypoint = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbg = null;
public anywheresoftware.b4a.agraham.gestures.Gestures _g = null;
public static float _hbugx = 0f;
public static float _hbugy = 0f;
public static float _touch_angle = 0f;
public static float _headingerror = 0f;
public static int _hbugradius = 0;
public static int _waypointheading = 0;
public static float _waypointdistance = 0f;
public static int _ii = 0;
public static int _angulardiff = 0;
public static int _previousheading = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghbuglock = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _hbuglockopen = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _hbuglockclosed = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _hbuglockcross = null;
public static int _hbugcounter = 0;
public static float _hbugheading = 0f;
public static float _hbugerror = 0f;
public static float _hbug_target = 0f;
public static boolean _waypointchanged = false;
public static boolean _starthbugcounter = false;
public static boolean _hbuggesture = false;
public static boolean _arrowbuttonclicked = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgestures = null;
public static float _topandbotpnlheight = 0f;
public static float _gyrozrate = 0f;
public static float _gyrozprevious = 0f;
public static float _gyrodegrees = 0f;
public static boolean _gyromaxfps = false;
public anywheresoftware.b4a.objects.ButtonWrapper _btngyrostab = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imggyrobluelight = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtrueheadingbluelight = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bluelighton = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bluelightoff = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllatitude = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllongitude = null;
public static int _verylightgray = 0;
public static int _skyblue = 0;
public static int _dullskyblue = 0;
public static int _mediumgray = 0;
public static int _darkgray = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenubars = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlblockout = null;
public static int _prevmagaccuracy = 0;
public static int _accuracytimer = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgaccuracy = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpacc_unreliable = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpacc_low = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpacc_medium = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpacc_high = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaccuracy = null;
public static int _runtimepermission = 0;
public static boolean _defaultorientation = false;
public static float _aspect = 0f;
public static float _aspectscale = 0f;
public jimbrown.imageprocessing.ImageProcessing _ip = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpday = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpnight = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdaynight = null;
public uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper _flp = null;
public java.lang.Object _locationsource = null;
public anywheresoftware.b4j.object.JavaObject _locationchangedlistener = null;
public static boolean _flp_connected = false;
public anywheresoftware.b4a.gps.GPS _gps1 = null;
public static int _flp_interval = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _menu_settings = null;
public anywheresoftware.b4a.objects.ButtonWrapper _menu_calibration = null;
public anywheresoftware.b4a.objects.ButtonWrapper _menu_rate_this_app = null;
public anywheresoftware.b4a.objects.ButtonWrapper _menu_about = null;
public anywheresoftware.b4a.objects.ButtonWrapper _menu_help = null;
public anywheresoftware.b4a.objects.ButtonWrapper _menu_privacypolicy = null;
public galmedex.compass.about _about = null;
public galmedex.compass.calibration _calibration = null;
public galmedex.compass.help _help = null;
public galmedex.compass.privacypolicy _privacypolicy = null;
public galmedex.compass.starter _starter = null;
public galmedex.compass.usersettings _usersettings = null;
public galmedex.compass.waypointlist _waypointlist = null;

 public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        _process_globals();
about._process_globals();
calibration._process_globals();
help._process_globals();
privacypolicy._process_globals();
starter._process_globals();
usersettings._process_globals();
waypointlist._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
}
public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "galmedex.compass", "galmedex.compass.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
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
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "galmedex.compass", "galmedex.compass.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "galmedex.compass.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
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
			menuItems = new ArrayList<B4AMenuItem>();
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
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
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
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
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
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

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
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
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
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (about.mostCurrent != null);
vis = vis | (calibration.mostCurrent != null);
vis = vis | (help.mostCurrent != null);
vis = vis | (privacypolicy.mostCurrent != null);
vis = vis | (usersettings.mostCurrent != null);
vis = vis | (waypointlist.mostCurrent != null);
return vis;}
public static String  _accelerometer_sensorchanged(float[] _values) throws Exception{
_accvalues = _values;
if (_accvalues.length==0) { 
if (true) return "";};
if (_accvalues[(int) (2)]<-0.1 && _isupsidedown==anywheresoftware.b4a.keywords.Common.False) { 
_isupsidedown = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("37864329","Turning on the Upside Down indicator",0);
mostCurrent._acsf6.setVisible(anywheresoftware.b4a.keywords.Common.True);
_starttimeupsidedown = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.LogImpl("37864332","Changing from Upright to Upside Down",0);
mostCurrent._acsf1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._acsf5.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_accvalues[(int) (2)]>=0.1 && _isupsidedown==anywheresoftware.b4a.keywords.Common.True) { 
_isupsidedown = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("37864337","Turning on the Upside Down indicator",0);
mostCurrent._acsf6.setVisible(anywheresoftware.b4a.keywords.Common.True);
_starttimeupsidedown = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.LogImpl("37864340","Changing from Upside Down to Upright",0);
mostCurrent._acsf5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._acsf1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _acsf1_draw(flm.b4a.accelerview.AcceleratedCanvas _canvas) throws Exception{
_starttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_canvas.MatrixSetTranslate((float) (-_dial_cntr),(float) (-_dial_cntr));
_canvas.MatrixPostRotate((float) (-_heading));
_canvas.DrawBitmapWithMatrixAt(mostCurrent._bmpcompassdial,_acsf1posx,_acsf1posy,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acsf2.Invalidate();
return "";
}
public static String  _acsf2_draw(flm.b4a.accelerview.AcceleratedCanvas _canvas) throws Exception{
_canvas.MatrixSetTranslate((float) (0),(float) (0));
_canvas.DrawBitmapWithMatrixAt(mostCurrent._bmplubberline,(int) (1),(int) (2),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._acsf3.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acsf3.Invalidate();
 };
if (mostCurrent._acsf6.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acsf6.Invalidate();
 };
return "";
}
public static String  _acsf3_draw(flm.b4a.accelerview.AcceleratedCanvas _canvas) throws Exception{
_canvas.MatrixSetTranslate((float) (-_hbug_cntrx),(float) (-_hbug_cntry));
if (_isupsidedown==anywheresoftware.b4a.keywords.Common.True) { 
if (_waypointchanged==anywheresoftware.b4a.keywords.Common.True) { 
_canvas.MatrixPostRotate((float) (_heading-_hbugheading));
 }else {
_canvas.MatrixPostRotate((float) (_heading+_hbug_heading));
 };
 }else {
if (_waypointchanged==anywheresoftware.b4a.keywords.Common.True) { 
_canvas.MatrixPostRotate((float) (-_heading+_hbugheading));
 }else {
_canvas.MatrixPostRotate((float) (-_heading-_hbug_heading));
 };
 };
_canvas.DrawBitmapWithMatrixAt(mostCurrent._bmpheadingbug,_acsf3posx,_acsf3posy,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acsf4.Invalidate();
_renderingtime = anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_starttime;
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>_oldtime) { 
_oldtime = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+1000;
_fps = _framecount;
_framecount = (int) (0);
 }else {
_framecount = (int) (_framecount+1);
 };
return "";
}
public static String  _acsf4_draw(flm.b4a.accelerview.AcceleratedCanvas _canvas) throws Exception{
_canvas.MatrixSetTranslate((float) (-_vectline_cntrx),(float) (-_vectline_cntry));
if (_isupsidedown==anywheresoftware.b4a.keywords.Common.True) { 
_canvas.MatrixPostRotate((float) (_heading+_hbug_heading));
 }else {
_canvas.MatrixPostRotate((float) (-_heading-_hbug_heading));
 };
_canvas.DrawBitmapWithMatrixAt(mostCurrent._bmpvectorline,_acsf4posx,_acsf4posy,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _acsf5_draw(flm.b4a.accelerview.AcceleratedCanvas _canvas) throws Exception{
_starttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_canvas.MatrixSetTranslate((float) (-_dial_cntr),(float) (-_dial_cntr));
_canvas.MatrixPostRotate((float) (_heading));
_canvas.DrawBitmapWithMatrixAt(mostCurrent._bmpcompassdialreversed,_acsf1posx,_acsf1posy,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acsf2.Invalidate();
return "";
}
public static String  _acsf6_draw(flm.b4a.accelerview.AcceleratedCanvas _canvas) throws Exception{
flm.b4a.accelerview.ComplexObject _co = null;
int _a = 0;
_a = _fadeinholdfadeout((int) (200),(int) (300),(int) (200));
_co = new flm.b4a.accelerview.ComplexObject().CreateBitmap(mostCurrent._bmpupsidedownicon,anywheresoftware.b4a.keywords.Common.True);
_co.SetAlpha(_a);
_canvas.DrawObjectAt(_co,(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
return "";
}
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(galmedex.compass.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
galmedex.compass.main parent;
boolean _firsttime;
float _gpnlheight = 0f;
String _deforient = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.mostCurrent._activity.LoadLayout("Main2",mostCurrent.activityBA);
parent._aspectscale = (float) (1);
parent.mostCurrent._bmpday.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btndaynight1.png");
parent.mostCurrent._bmpnight.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btndaynight2.png");
parent._timer3.Initialize(processBA,"Timer3",(long) (300));
if (true) break;

case 1:
//if
this.state = 6;
if (parent._nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 6;
parent.mostCurrent._imgdaynight.setBitmap(parent.mostCurrent._bmpday.getObject());
 if (true) break;

case 5:
//C
this.state = 6;
parent.mostCurrent._imgdaynight.setBitmap(parent.mostCurrent._bmpnight.getObject());
 if (true) break;

case 6:
//C
this.state = 7;
parent.mostCurrent._bluelighton.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"smbluelighton.png");
parent.mostCurrent._bluelightoff.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"smbluelightoff.png");
if (true) break;

case 7:
//if
this.state = 10;
if (parent._nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
parent.mostCurrent._bluelighton = _imageprocess(parent.mostCurrent._bluelighton);
parent.mostCurrent._bluelightoff = _imageprocess(parent.mostCurrent._bluelightoff);
 if (true) break;

case 10:
//C
this.state = 11;
parent.mostCurrent._bmpacc_unreliable = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"accuracy_0.png");
parent.mostCurrent._bmpacc_low = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"accuracy_1.png");
parent.mostCurrent._bmpacc_medium = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"accuracy_2.png");
parent.mostCurrent._bmpacc_high = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"accuracy_3.png");
if (true) break;

case 11:
//if
this.state = 14;
if (parent._nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 13;
}if (true) break;

case 13:
//C
this.state = 14;
parent.mostCurrent._bmpacc_unreliable = _imageprocess(parent.mostCurrent._bmpacc_unreliable);
parent.mostCurrent._bmpacc_low = _imageprocess(parent.mostCurrent._bmpacc_low);
parent.mostCurrent._bmpacc_medium = _imageprocess(parent.mostCurrent._bmpacc_medium);
parent.mostCurrent._bmpacc_high = _imageprocess(parent.mostCurrent._bmpacc_high);
 if (true) break;

case 14:
//if
this.state = 17;
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 16;
}if (true) break;

case 16:
//C
this.state = 17;
_loaduserwaypoints();
parent._wpcount = (int) (parent._wplistsize-1);
parent._accelerometer.Initialize2(anywheresoftware.b4a.phone.Phone.PhoneSensors.TYPE_ACCELEROMETER,(int) (1));
parent._magnetic.Initialize2(anywheresoftware.b4a.phone.Phone.PhoneSensors.TYPE_MAGNETIC_FIELD,(int) (1));
parent._gyro.Initialize2(anywheresoftware.b4a.phone.Phone.PhoneSensors.TYPE_GYROSCOPE,(int) (1));
parent._sensormanager.InitializeStatic("android.hardware.SensorManager");
parent._gyrosupported = _detectgyro();
 if (true) break;

case 17:
//C
this.state = 18;
_gyrobuttonstates();
parent.mostCurrent._btnwaypoint.setTextColor(parent._verylightgray);
parent.mostCurrent._btnmenu.setTextColor(parent._verylightgray);
parent.mostCurrent._lblfps.setTextColor(parent._mediumgray);
parent.mostCurrent._lbldeclination.setTextColor(parent._skyblue);
parent.mostCurrent._lblwaypointh.setTextColor(parent._skyblue);
parent.mostCurrent._lblwaypointdistance.setTextColor(parent._skyblue);
parent.mostCurrent._lblheading.setTextColor(parent._skyblue);
parent.mostCurrent._lbllatitude.setTextColor(parent._dullskyblue);
parent.mostCurrent._lbllongitude.setTextColor(parent._dullskyblue);
parent.mostCurrent._lbltrueh.setTextColor(parent._darkgray);
parent.mostCurrent._lbltrueh.setText(BA.ObjectToCharSequence("True-H"));
parent.mostCurrent._lblhbug.setTextColor(parent._verylightgray);
parent._aspect = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.LogImpl("3131177","Screen aspect "+BA.NumberToString(parent._aspect),0);
if (true) break;

case 18:
//if
this.state = 21;
if (parent._aspect<1.49999) { 
this.state = 20;
}if (true) break;

case 20:
//C
this.state = 21;
parent._aspectscale = (float) (parent._aspect*0.6);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Compass GM may not display properly on this device."),BA.ObjectToCharSequence("Screen Aspect Incompatible"),processBA);
 if (true) break;

case 21:
//C
this.state = 22;
parent._scrnxfact = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)1080);
_initialise_bg("compassbg2.jpg",anywheresoftware.b4a.keywords.Common.True);
_initialise_compass_rose("compassdial.png",anywheresoftware.b4a.keywords.Common.True);
_initialise_compass_rose_reveresed("compassdialreversed.png",anywheresoftware.b4a.keywords.Common.True);
_initialise_heading_bug("HeadingBug.png",anywheresoftware.b4a.keywords.Common.True);
_initialise_lubber_line("lubberline.png",anywheresoftware.b4a.keywords.Common.True);
_initialise_vector_line("vectorline.png",anywheresoftware.b4a.keywords.Common.True);
_initialise_upside_down_icon("upsidedownflip.png",anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._pnlgestures.Initialize(mostCurrent.activityBA,"");
_gpnlheight = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
parent._topandbotpnlheight = (float) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_gpnlheight)/(double)2);
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._pnlgestures.getObject()),(int) (0),(int) (parent._topandbotpnlheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_gpnlheight));
parent.mostCurrent._pnlgestures.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
parent.mostCurrent._g.SetOnTouchListener(mostCurrent.activityBA,(android.view.View)(parent.mostCurrent._pnlgestures.getObject()),"pnl_gesture");
parent._sounds.Initialize((int) (1));
parent._errorbeepsoundid = parent._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ErrorBeep.mp3");
parent._ticksoundid = parent._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Tick03.mp3");
parent._arrowsoundid = parent._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"woerrroep.mp3");
usersettings._apvals.Initialize();
 if (true) break;

case 22:
//if
this.state = 31;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._rp.GetSafeDirDefaultExternal(""),"ApVals.Txt")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 24;
}else {
this.state = 30;
}if (true) break;

case 24:
//C
this.state = 25;
usersettings._apvals.Put((Object)("SoundOnOff"),(Object)(1));
usersettings._apvals.Put((Object)("SoundVolume"),(Object)(8));
usersettings._apvals.Put((Object)("Units"),(Object)("km"));
parent._soundon = anywheresoftware.b4a.keywords.Common.True;
parent._p.SetVolume((int) (3),(int) (8),anywheresoftware.b4a.keywords.Common.False);
parent._unitsstr = "km";
if (true) break;

case 25:
//if
this.state = 28;
if (parent._permission_write_external_storage==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 27;
}if (true) break;

case 27:
//C
this.state = 28;
anywheresoftware.b4a.keywords.Common.File.WriteMap(parent._rp.GetSafeDirDefaultExternal(""),"ApVals.Txt",usersettings._apvals);
 if (true) break;

case 28:
//C
this.state = 31;
;
 if (true) break;

case 30:
//C
this.state = 31;
_load_and_apply_user_settings();
 if (true) break;

case 31:
//if
this.state = 42;
if (parent._arbitrarywp==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 33;
}else {
this.state = 35;
}if (true) break;

case 33:
//C
this.state = 42;
parent.mostCurrent._lblwaypointtextstrip.setText(BA.ObjectToCharSequence("Arbitrary Waypoint"));
parent.mostCurrent._lblwaypointdistance.setText(BA.ObjectToCharSequence("---"));
parent._waypointheading = parent._arbitraryheading;
_updatewpheading2hbug();
 if (true) break;

case 35:
//C
this.state = 36;
;
 if (true) break;

case 36:
//if
this.state = 41;
if (parent._wpindex<parent._wpcount) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
//C
this.state = 41;
parent.mostCurrent._lblwaypointtextstrip.setText(BA.ObjectToCharSequence("WP#"+BA.NumberToString(parent._wpindex)+" "+parent._edtwpdescriptors[parent._wpindex]));
parent._waypointheading = (int) (Double.parseDouble(parent._edtwpheadings[parent._wpindex]));
parent._waypointdistance = (float) (Double.parseDouble(parent._edtwpdistances[parent._wpindex]));
_updatewpheading2hbug();
 if (true) break;

case 40:
//C
this.state = 41;
parent.mostCurrent._lblwaypointtextstrip.setText(BA.ObjectToCharSequence("WP#"+BA.NumberToString(parent._wpindex)+" "+parent._edtwpdescriptors[parent._wpindex]));
parent._waypointheading = (int) (Double.parseDouble(parent._edtwpheadings[parent._wpindex]));
parent._waypointdistance = (float) (Double.parseDouble(parent._edtwpdistances[parent._wpindex]));
_updatewpheading2hbug();
 if (true) break;

case 41:
//C
this.state = 42;
;
 if (true) break;

case 42:
//C
this.state = 43;
parent.mostCurrent._hbuglockopen.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lockopen.png");
parent.mostCurrent._hbuglockclosed.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lockclosed.png");
parent.mostCurrent._hbuglockcross.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lockcross.png");
if (true) break;

case 43:
//if
this.state = 46;
if (parent._nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 45;
}if (true) break;

case 45:
//C
this.state = 46;
parent.mostCurrent._hbuglockopen = _imageprocess(parent.mostCurrent._hbuglockopen);
parent.mostCurrent._hbuglockclosed = _imageprocess(parent.mostCurrent._hbuglockclosed);
parent.mostCurrent._hbuglockcross = _imageprocess(parent.mostCurrent._hbuglockcross);
 if (true) break;

case 46:
//C
this.state = 47;
_sethbugdisplay();
parent.mostCurrent._imghbuglock.BringToFront();
parent.mostCurrent._imgaccuracy.BringToFront();
parent.mostCurrent._acsf4.BringToFront();
parent.mostCurrent._acsf5.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._acsf6.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._upsidedownontime = (int) (700);
parent._panelfadeouttime = (int) (300);
parent.mostCurrent._pnlblockout.BringToFront();
_setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._pnlblockout.getObject())),(float) (15));
parent.mostCurrent._pnlblockout.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_update_dist_label();
parent.mostCurrent._lblaccuracy.BringToFront();
parent._timer1.Initialize(processBA,"Timer1",(long) (3000));
parent._frameinterval = (int) (15);
parent._timeranim.Initialize(processBA,"Anim",(long) (parent._frameinterval));
parent._timeranim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 47:
//if
this.state = 50;
if (parent._recreating==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 49;
}if (true) break;

case 49:
//C
this.state = 50;
parent._timer2.Initialize(processBA,"Timer2",(long) (5000));
parent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 50:
//C
this.state = 51;
_setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._imgtrueheadingbluelight.getObject())),(float) (10));
_setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._lbltrueh.getObject())),(float) (10));
_setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._lblhbug.getObject())),(float) (10));
_setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._imghbuglock.getObject())),(float) (10));
_setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._imgmenubars.getObject())),(float) (10));
_setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._imggyrobluelight.getObject())),(float) (10));
_setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._pnlmenu.getObject())),(float) (12));
parent._defaultorientation = _getdefaultorientation();
_deforient = "";
if (true) break;

case 51:
//if
this.state = 56;
if (parent._defaultorientation==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 53;
}else {
this.state = 55;
}if (true) break;

case 53:
//C
this.state = 56;
_deforient = "Landscape";
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Unfortunately this device's default orientation is not compatible with Compass GM."),BA.ObjectToCharSequence("Device Incompatible"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 61;
return;
case 61:
//C
this.state = 56;
_result = (Integer) result[0];
;
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(starter.getObject()));
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 if (true) break;

case 55:
//C
this.state = 56;
_deforient = "Portrait";
 if (true) break;

case 56:
//C
this.state = 57;
;
anywheresoftware.b4a.keywords.Common.LogImpl("3131326","DefaultOrientation: "+_deforient,0);
if (true) break;

case 57:
//if
this.state = 60;
if (parent._nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 59;
}if (true) break;

case 59:
//C
this.state = 60;
_tintallviews(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._pnlmenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (57),(int) (1),(int) (2)));
parent.mostCurrent._menu_settings.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (77),(int) (1),(int) (2)));
parent.mostCurrent._menu_calibration.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (77),(int) (1),(int) (2)));
parent.mostCurrent._menu_rate_this_app.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (77),(int) (1),(int) (2)));
parent.mostCurrent._menu_about.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (77),(int) (1),(int) (2)));
parent.mostCurrent._menu_help.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (77),(int) (1),(int) (2)));
parent.mostCurrent._menu_privacypolicy.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (77),(int) (1),(int) (2)));
 if (true) break;

case 60:
//C
this.state = -1;
;
_resetuserfontscale();
parent._menutimer.Initialize(processBA,"MenuTimer",(long) (7000));
if (true) break;

            }
        }
    }
}
public static void  _msgbox_result(int _result) throws Exception{
// Target of the Wait For in Activity_Create.
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
_suspend_sensors();
if (mostCurrent._flp.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._flp.IsConnected()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._flp.Disconnect();
 };
 };
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("35505025","Activity_PermissionResult("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_permission))+","+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_result))+")",0);
if ((_permission).equals(_rp.PERMISSION_WRITE_EXTERNAL_STORAGE) && _result==anywheresoftware.b4a.keywords.Common.True) { 
_permission_write_external_storage = anywheresoftware.b4a.keywords.Common.True;
 };
if ((_permission).equals(_rp.PERMISSION_ACCESS_FINE_LOCATION) && _result==anywheresoftware.b4a.keywords.Common.True) { 
_permission_fine_location = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _activity_resume() throws Exception{
_start_flp_service((int) (60000));
mostCurrent._pnlblockout.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._imgaccuracy.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlblockout.setVisible(anywheresoftware.b4a.keywords.Common.False);
_accelerometer.StartListening(processBA,"Accelerometer");
_magnetic.StartListening(processBA,"Magnetic");
if (_gyro_on==anywheresoftware.b4a.keywords.Common.True) { 
_gyrostarttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_gyrozprevious = (float) (0);
_gyro.StartListening(processBA,"Gyro");
mostCurrent._imggyrobluelight.setBitmap(mostCurrent._bluelighton.getObject());
 }else {
mostCurrent._imggyrobluelight.setBitmap(mostCurrent._bluelightoff.getObject());
 };
_timeranim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_wplistchanged==anywheresoftware.b4a.keywords.Common.True) { 
_wpcount = (int) (_wplistsize-1);
anywheresoftware.b4a.keywords.Common.LogImpl("3196637","WPcount "+BA.NumberToString(_wpcount),0);
mostCurrent._lblwaypointtextstrip.setText(BA.ObjectToCharSequence("WP#"+BA.NumberToString(_wpindex)+" "+_edtwpdescriptors[_wpindex]));
if (anywheresoftware.b4a.keywords.Common.IsNumber(_edtwpdistances[_wpindex])==anywheresoftware.b4a.keywords.Common.False) { 
_edtwpdistances[_wpindex] = "0";};
_waypointdistance = (float) (Double.parseDouble(_edtwpdistances[_wpindex]));
if (anywheresoftware.b4a.keywords.Common.IsNumber(_edtwpheadings[_wpindex])==anywheresoftware.b4a.keywords.Common.False) { 
_edtwpheadings[_wpindex] = "0";};
_waypointheading = (int) (Double.parseDouble(_edtwpheadings[_wpindex]));
_updatewpheading2hbug();
_wplistchanged = anywheresoftware.b4a.keywords.Common.False;
 };
_update_dist_label();
return "";
}
public static String  _anim_tick() throws Exception{
if (mostCurrent._pnlblockout.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
int _timedelay = (int) ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_starttimenewactivity)/(double)_panelfadeouttime*255);
if (_timedelay<=255) { 
mostCurrent._pnlblockout.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_timedelay,(int) (0),(int) (0),(int) (0)));
 }else {
mostCurrent._pnlblockout.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
 };
 };
if (_startwaypointactivity==anywheresoftware.b4a.keywords.Common.True || _startaboutactivity==anywheresoftware.b4a.keywords.Common.True || _starthelpactivity==anywheresoftware.b4a.keywords.Common.True || _startcalibrationactivity==anywheresoftware.b4a.keywords.Common.True || _startprivatepolicyactivity==anywheresoftware.b4a.keywords.Common.True || _startswitchtodayornight==anywheresoftware.b4a.keywords.Common.True || _startusersettingsactivity==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_starttimenewactivity>_panelfadeouttime) { 
if (_startwaypointactivity==anywheresoftware.b4a.keywords.Common.True) { 
_startwaypointactivity = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(waypointlist.getObject()));
 }else if(_startaboutactivity==anywheresoftware.b4a.keywords.Common.True) { 
_startaboutactivity = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(about.getObject()));
 }else if(_starthelpactivity==anywheresoftware.b4a.keywords.Common.True) { 
_starthelpactivity = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(help.getObject()));
 }else if(_startcalibrationactivity==anywheresoftware.b4a.keywords.Common.True) { 
_startcalibrationactivity = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(calibration.getObject()));
 }else if(_startprivatepolicyactivity==anywheresoftware.b4a.keywords.Common.True) { 
_startprivatepolicyactivity = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(privacypolicy.getObject()));
 }else if(_startswitchtodayornight==anywheresoftware.b4a.keywords.Common.True) { 
_startswitchtodayornight = anywheresoftware.b4a.keywords.Common.False;
 }else if(_startusersettingsactivity==anywheresoftware.b4a.keywords.Common.True) { 
_startusersettingsactivity = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(usersettings.getObject()));
 };
mostCurrent._imgaccuracy.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_starttimeupsidedown>_upsidedownontime) { 
if (mostCurrent._acsf6.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acsf6.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_hbuggesture==anywheresoftware.b4a.keywords.Common.False) { 
if (_gyromaxfps==anywheresoftware.b4a.keywords.Common.True) { 
_timeranim.setInterval((long) (10));
 }else {
if (_starthbugcounter==anywheresoftware.b4a.keywords.Common.True) { 
_hbugcounter = (int) (_hbugcounter+1);
if (_hbugcounter>50) { 
_hbugcounter = (int) (0);
_starthbugcounter = anywheresoftware.b4a.keywords.Common.False;
 };
_timeranim.setInterval((long) (10));
 }else {
_timeranim.setInterval((long) (10));
 };
 };
 }else {
_timeranim.setInterval((long) (10));
 };
mostCurrent._lblfps.setText(BA.ObjectToCharSequence("FPS:"+BA.NumberToString(_fps)+" Draw:"+BA.NumberToString(_renderingtime)+"ms"));
if (_showdecimalpoint==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblheading.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_heading,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)));
 }else {
String _headingstr = anywheresoftware.b4a.keywords.Common.NumberFormat2(_heading,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
if ((_headingstr).equals("360")) { 
_headingstr = "0";};
mostCurrent._lblheading.setText(BA.ObjectToCharSequence(_headingstr));
 };
mostCurrent._lblwaypointh.setText(BA.ObjectToCharSequence(_waypointheading));
_hbugsmoothingfilter();
if (_isupsidedown==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acsf5.Invalidate();
 }else {
mostCurrent._acsf1.Invalidate();
 };
return "";
}
public static String  _btngyrostab_click() throws Exception{
if (_gyro_on==anywheresoftware.b4a.keywords.Common.True) { 
_gyro_on = anywheresoftware.b4a.keywords.Common.False;
_gyro.StopListening(processBA);
if (_nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btngyrostab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (0),(int) (0)));
 }else {
mostCurrent._btngyrostab.setTextColor(_verylightgray);
 };
mostCurrent._imggyrobluelight.setBitmap(mostCurrent._bluelightoff.getObject());
_gyromaxfps = anywheresoftware.b4a.keywords.Common.False;
 }else {
_gyrostarttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_gyrozprevious = (float) (0);
_gyro_on = anywheresoftware.b4a.keywords.Common.True;
_gyro.StartListening(processBA,"Gyro");
mostCurrent._imggyrobluelight.setBitmap(mostCurrent._bluelighton.getObject());
 };
return "";
}
public static String  _btnhbug_click() throws Exception{
_hbugstate = (int) (_hbugstate+1);
if (_hbugstate==4) { 
_hbugstate = (int) (1);};
_sethbugdisplay();
anywheresoftware.b4a.keywords.Common.LogImpl("38388612","btnHBug clicked",0);
return "";
}
public static String  _btnleftarrow_click() throws Exception{
if (_wpcount>1) { 
if (_wpindex>1) { 
if (_soundon==anywheresoftware.b4a.keywords.Common.True) { 
_sounds.Play(_arrowsoundid,(float) (0.07),(float) (0.07),(int) (1),(int) (0),(float) (1));};
if (_arrowbuttonclicked==anywheresoftware.b4a.keywords.Common.True) { 
_hbugheading = (float) (Double.parseDouble(_edtwpheadings[_wpindex]));};
_wpindex = (int) (_wpindex-1);
mostCurrent._lblwaypointtextstrip.setText(BA.ObjectToCharSequence("WP#"+BA.NumberToString(_wpindex)+" "+_edtwpdescriptors[_wpindex]));
if (anywheresoftware.b4a.keywords.Common.IsNumber(_edtwpheadings[_wpindex])==anywheresoftware.b4a.keywords.Common.False) { 
_edtwpheadings[_wpindex] = "0";};
_waypointheading = (int) (Double.parseDouble(_edtwpheadings[_wpindex]));
if (anywheresoftware.b4a.keywords.Common.IsNumber(_edtwpdistances[_wpindex])==anywheresoftware.b4a.keywords.Common.False) { 
_edtwpdistances[_wpindex] = "0";};
_waypointdistance = (float) (Double.parseDouble(_edtwpdistances[_wpindex]));
_arbitrarywp = anywheresoftware.b4a.keywords.Common.False;
_update_dist_label();
_waypointchanged = anywheresoftware.b4a.keywords.Common.True;
_starthbugcounter = anywheresoftware.b4a.keywords.Common.True;
_hbugcounter = (int) (0);
 }else {
_playerrorbeep();
 };
 };
_arrowbuttonclicked = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _btnmenu_click() throws Exception{
if (mostCurrent._pnlmenu.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlmenu.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlmenu.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_menutimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnlmenu.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlmenu.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_menutimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btnrightarrow_click() throws Exception{
if (_wpcount>1) { 
if (_wpindex<_wpcount) { 
if (_soundon==anywheresoftware.b4a.keywords.Common.True) { 
_sounds.Play(_arrowsoundid,(float) (0.07),(float) (0.07),(int) (1),(int) (0),(float) (1));};
if (_arrowbuttonclicked==anywheresoftware.b4a.keywords.Common.True) { 
_hbugheading = (float) (Double.parseDouble(_edtwpheadings[_wpindex]));};
_wpindex = (int) (_wpindex+1);
mostCurrent._lblwaypointtextstrip.setText(BA.ObjectToCharSequence("WP#"+BA.NumberToString(_wpindex)+" "+_edtwpdescriptors[_wpindex]));
if (anywheresoftware.b4a.keywords.Common.IsNumber(_edtwpheadings[_wpindex])==anywheresoftware.b4a.keywords.Common.False) { 
_edtwpheadings[_wpindex] = "0";};
_waypointheading = (int) (Double.parseDouble(_edtwpheadings[_wpindex]));
if (anywheresoftware.b4a.keywords.Common.IsNumber(_edtwpdistances[_wpindex])==anywheresoftware.b4a.keywords.Common.False) { 
_edtwpdistances[_wpindex] = "0";};
_waypointdistance = (float) (Double.parseDouble(_edtwpdistances[_wpindex]));
_arbitrarywp = anywheresoftware.b4a.keywords.Common.False;
_update_dist_label();
_waypointchanged = anywheresoftware.b4a.keywords.Common.True;
_starthbugcounter = anywheresoftware.b4a.keywords.Common.True;
_hbugcounter = (int) (0);
 }else {
_playerrorbeep();
 };
 };
_arrowbuttonclicked = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _btntrueh_click() throws Exception{
if (_loadeddeclination==anywheresoftware.b4a.keywords.Common.True) { 
if (_truenorth==anywheresoftware.b4a.keywords.Common.False) { 
_truenorth = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lbltormheading.setText(BA.ObjectToCharSequence("T"));
mostCurrent._imgtrueheadingbluelight.setBitmap(mostCurrent._bluelighton.getObject());
 }else {
_truenorth = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lbltormheading.setText(BA.ObjectToCharSequence("M"));
mostCurrent._imgtrueheadingbluelight.setBitmap(mostCurrent._bluelightoff.getObject());
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Can't show True North. Unable to load wmmc.cof data."),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btnwaypoint_click() throws Exception{
_suspend_sensors();
mostCurrent._pnlblockout.setVisible(anywheresoftware.b4a.keywords.Common.True);
_startwaypointactivity = anywheresoftware.b4a.keywords.Common.True;
_starttimenewactivity = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
return "";
}
public static float  _clampdegrees_0_to_360_float(float _angle) throws Exception{
if (_angle>360) { 
_angle = (float) (_angle-360);
 };
if (_angle<0) { 
_angle = (float) (_angle+360);};
if (true) return _angle;
return 0f;
}
public static String  _createorloadwmmcfile() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""),"wmmc.cof")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wmmc.cof",_rp.GetSafeDirDefaultExternal(""),"wmmc.cof");
anywheresoftware.b4a.keywords.Common.LogImpl("37798788","Success! Created wmmc.cof file",0);
 };
_mg.Initialize(_rp.GetSafeDirDefaultExternal(""));
anywheresoftware.b4a.keywords.Common.LogImpl("37798792","Loaded wmmc.cof file",0);
_loadeddeclination = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static boolean  _detectgyro() throws Exception{
boolean _hasgyro = false;
_hasgyro = false;
if (_gyro.StartListening(processBA,"Gyro")==anywheresoftware.b4a.keywords.Common.False) { 
_hasgyro = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Gyro not supported on this device"),anywheresoftware.b4a.keywords.Common.False);
 }else {
_hasgyro = anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return _hasgyro;
return false;
}
public static String  _disabletrueheadingbutton() throws Exception{
mostCurrent._btntrueh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Fused Location services are not available. Only magnetic heading will be shown!"),BA.ObjectToCharSequence("True heading is not available"),processBA);
return "";
}
public static String  _enabletrueheadingbutton() throws Exception{
if (mostCurrent._btntrueh.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("38847362","EnableTrueHeadingButton",0);
mostCurrent._btntrueh.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lbltrueh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (0),(int) (0)));
 }else {
mostCurrent._lbltrueh.setTextColor(_verylightgray);
 };
if (_truenorth==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lbltormheading.setText(BA.ObjectToCharSequence("T"));
mostCurrent._imgtrueheadingbluelight.setBitmap(mostCurrent._bluelighton.getObject());
 }else {
mostCurrent._lbltormheading.setText(BA.ObjectToCharSequence("M"));
mostCurrent._imgtrueheadingbluelight.setBitmap(mostCurrent._bluelightoff.getObject());
 };
 };
return "";
}
public static int  _fadeinholdfadeout(int _fadeintime,int _holdtime,int _fadeouttime) throws Exception{
int _alpha = 0;
int _elapsedtime = 0;
_alpha = (int) (0);
_elapsedtime = (int) ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_starttimeupsidedown));
if (_elapsedtime<_fadeintime) { 
_alpha = (int) ((_elapsedtime/(double)_fadeintime)*255);
 }else if(_elapsedtime>=_fadeintime && _elapsedtime<_fadeintime+_holdtime) { 
_alpha = (int) (255);
 }else if(_elapsedtime>=_fadeintime+_holdtime) { 
_alpha = (int) (255-((_elapsedtime-(_fadeintime+_holdtime))/(double)_fadeouttime)*255);
if (_alpha<0) { 
_alpha = (int) (0);};
 };
if (true) return _alpha;
return 0;
}
public static String  _flp_connectionfailed(int _connectionresult1) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31179649","FLP_ConnectionFailed",0);
// 7 = network error
switch (anywheresoftware.b4a.BA.switchObjectToInt(_connectionresult1,7)) {
case 0: 
anywheresoftware.b4a.keywords.Common.LogImpl("31179653","FLP: A network error has occurred, this is likely to be a recoverable error",0);
 break;
default: 
anywheresoftware.b4a.keywords.Common.LogImpl("31179657","TODO handle other FLP errors",0);
 break;
}
;
_disabletrueheadingbutton();
return "";
}
public static void  _flp_connectionsuccess() throws Exception{
ResumableSub_flp_ConnectionSuccess rsub = new ResumableSub_flp_ConnectionSuccess(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_flp_ConnectionSuccess extends BA.ResumableSub {
public ResumableSub_flp_ConnectionSuccess(galmedex.compass.main parent) {
this.parent = parent;
}
galmedex.compass.main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("3851969","FLP_ConnectionSuccess",0);
parent._flp_connected = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 1;
return;
case 1:
//C
this.state = -1;
parent._setlocationrequestinterval(parent._flp_interval);
if (true) break;

            }
        }
    }
}
public static String  _flp_connectionsuspended(int _cause) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31048577","FusedLocationProvider1_ConnectionSuspended",0);
// 2 = network lost, 1 = service disconnected
switch (anywheresoftware.b4a.BA.switchObjectToInt(_cause,2,1)) {
case 0: 
anywheresoftware.b4a.keywords.Common.LogImpl("31048580","flp.SuspendedCause.CAUSE_NETWORK_LOST",0);
 break;
case 1: 
anywheresoftware.b4a.keywords.Common.LogImpl("31048582","flp.SuspendedCause.CAUSE_SERVICE_DISCONNECTED",0);
 break;
}
;
return "";
}
public static String  _flp_locationchanged(anywheresoftware.b4a.gps.LocationWrapper _location1) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31310721","Location Changed: "+BA.ObjectToString(_location1),0);
_lat = _location1.getLatitude();
_lon = _location1.getLongitude();
if (_permission_fine_location==anywheresoftware.b4a.keywords.Common.True && _permission_write_external_storage==anywheresoftware.b4a.keywords.Common.True) { 
_getdeclination();
 };
_update_lat_lon_declination_labels();
if (mostCurrent._locationchangedlistener!= null && mostCurrent._locationchangedlistener.IsInitialized()) { 
mostCurrent._locationchangedlistener.RunMethod("onLocationChanged",new Object[]{_location1.getObject()});
 };
return "";
}
public static String  _getdeclination() throws Exception{
if (_loaddeclinationfirsttime==anywheresoftware.b4a.keywords.Common.True && _permission_write_external_storage==anywheresoftware.b4a.keywords.Common.True) { 
_createorloadwmmcfile();
_loaddeclinationfirsttime = anywheresoftware.b4a.keywords.Common.False;
 };
if (_loadeddeclination==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._btntrueh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Unable to retrieve wmmc file. Only magnetic heading will be shown!"),BA.ObjectToCharSequence("True heading is not available"),processBA);
 }else {
_mg.Initialize(_rp.GetSafeDirDefaultExternal(""));
_alt = (double) (0);
_mdat = _mg.MagneticData(_lat,_lon,_alt);
_declination = (float) (Double.parseDouble(_mdat[(int) (0)]));
anywheresoftware.b4a.keywords.Common.LogImpl("37733268","New Declination Angle: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_declination,(int) (3),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False),0);
_enabletrueheadingbutton();
 };
return "";
}
public static boolean  _getdefaultorientation() throws Exception{
anywheresoftware.b4j.object.JavaObject _appcontext = null;
anywheresoftware.b4j.object.JavaObject _configuration = null;
anywheresoftware.b4j.object.JavaObject _defaultdisplay = null;
int _defaultrotation = 0;
int _currentorientation = 0;
_appcontext = new anywheresoftware.b4j.object.JavaObject();
_appcontext.InitializeStatic("anywheresoftware.b4a.BA");
_appcontext = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _appcontext.GetField("applicationContext"));
_defaultdisplay = _appcontext.RunMethodJO("getSystemService",new Object[]{(Object)("window")}).RunMethodJO("getDefaultDisplay",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_defaultrotation = (int) (BA.ObjectToNumber(_defaultdisplay.RunMethod("getRotation",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_configuration = _appcontext.RunMethodJO("getResources",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getConfiguration",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_currentorientation = (int) (BA.ObjectToNumber(_configuration.GetField("orientation")));
// Configuration.orientation: 1 = portrait, 2 = landscape
if ((_defaultrotation==0 || _defaultrotation==2) && _currentorientation==2) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if((_defaultrotation==1 || _defaultrotation==3) && _currentorientation==1) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _globals() throws Exception{
mostCurrent._acsf1 = new flm.b4a.accelerview.AcceleratedSurface();
mostCurrent._acsf2 = new flm.b4a.accelerview.AcceleratedSurface();
mostCurrent._acsf3 = new flm.b4a.accelerview.AcceleratedSurface();
mostCurrent._acsf4 = new flm.b4a.accelerview.AcceleratedSurface();
mostCurrent._acsf5 = new flm.b4a.accelerview.AcceleratedSurface();
mostCurrent._acsf6 = new flm.b4a.accelerview.AcceleratedSurface();
_newheading = (float) (0);
_heading = (float) (0);
_hbug_heading = (float) (0);
_firstheading = anywheresoftware.b4a.keywords.Common.True;
_showdecimalpoint = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._bmplubberline = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpcompassdial = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpcompassdialreversed = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpupsidedownicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpheadingbug = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpvectorline = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._iu = new flm.b4a.accelerview.ImageUtils();
_dial_cntr = (int) (0);
_hbug_cntrx = (int) (0);
_hbug_cntry = (int) (0);
_vectline_cntrx = (int) (0);
_vectline_cntry = (int) (0);
_dialposx = (int) (0);
_dialposy = (int) (0);
_lubberposx = (int) (0);
_lubberposy = (int) (0);
_acsf1posx = (int) (0);
_acsf1posy = (int) (0);
_acsf3posx = (int) (0);
_acsf3posy = (int) (0);
_acsf4posx = (int) (0);
_acsf4posy = (int) (0);
_scrnxfact = (float) (0);
_frameinterval = (int) (0);
mostCurrent._lblfps = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldeclination = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwaypointh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwaypointdistance = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheading = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltrueh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhbug = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltormheading = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwaypointtextstrip = new anywheresoftware.b4a.objects.LabelWrapper();
_starttime = 0L;
_starttimeupsidedown = 0L;
_starttimenewactivity = 0L;
_renderingtime = 0L;
_oldtime = 0L;
_gyrostarttime = 0L;
_gyrointerval = 0L;
_fps = (int) (0);
_framecount = (int) (0);
_upsidedownontime = (int) (0);
_panelfadeouttime = (int) (0);
_isupsidedown = anywheresoftware.b4a.keywords.Common.False;
_startusersettingsactivity = anywheresoftware.b4a.keywords.Common.False;
_startwaypointactivity = anywheresoftware.b4a.keywords.Common.False;
_startaboutactivity = anywheresoftware.b4a.keywords.Common.False;
_starthelpactivity = anywheresoftware.b4a.keywords.Common.False;
_startcalibrationactivity = anywheresoftware.b4a.keywords.Common.False;
_startprivatepolicyactivity = anywheresoftware.b4a.keywords.Common.False;
_startswitchtodayornight = anywheresoftware.b4a.keywords.Common.False;
_ori0 = (float) (0);
mostCurrent._btnleftarrow = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrightarrow = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntrueh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnhbug = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnmenu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnwaypoint = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelbg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._g = new anywheresoftware.b4a.agraham.gestures.Gestures();
_hbugx = (float) (0);
_hbugy = (float) (0);
_touch_angle = (float) (0);
_headingerror = (float) (0);
_hbugradius = (int) (120);
_waypointheading = (int) (0);
_waypointdistance = (float) (0);
_ii = (int) (0);
_angulardiff = (int) (0);
_previousheading = (int) (0);
mostCurrent._imghbuglock = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._hbuglockopen = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._hbuglockclosed = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._hbuglockcross = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_hbugcounter = (int) (0);
_hbugheading = (float) (0);
_hbugerror = (float) (0);
_hbug_target = (float) (0);
_waypointchanged = anywheresoftware.b4a.keywords.Common.False;
_starthbugcounter = anywheresoftware.b4a.keywords.Common.False;
_hbuggesture = anywheresoftware.b4a.keywords.Common.False;
_arrowbuttonclicked = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlgestures = new anywheresoftware.b4a.objects.PanelWrapper();
_topandbotpnlheight = (float) (0);
_gyrozrate = (float) (0);
_gyrozprevious = (float) (0);
_gyrodegrees = (float) (0);
_gyromaxfps = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btngyrostab = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imggyrobluelight = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtrueheadingbluelight = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bluelighton = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bluelightoff = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lbllatitude = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllongitude = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgmenubars = new anywheresoftware.b4a.objects.ImageViewWrapper();
_verylightgray = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200));
_skyblue = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (204),(int) (255));
_dullskyblue = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (143),(int) (179));
_mediumgray = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (153),(int) (153),(int) (153));
_darkgray = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (106),(int) (106),(int) (106));
mostCurrent._pnlblockout = new anywheresoftware.b4a.objects.PanelWrapper();
_prevmagaccuracy = (int) (0);
_accuracytimer = (int) (0);
mostCurrent._imgaccuracy = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bmpacc_unreliable = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpacc_unreliable = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"accuracy_0.png");
mostCurrent._bmpacc_low = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpacc_low = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"accuracy_1.png");
mostCurrent._bmpacc_medium = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpacc_medium = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"accuracy_2.png");
mostCurrent._bmpacc_high = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpacc_high = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"accuracy_3.png");
mostCurrent._lblaccuracy = new anywheresoftware.b4a.objects.LabelWrapper();
_runtimepermission = (int) (1);
_defaultorientation = anywheresoftware.b4a.keywords.Common.False;
_aspect = (float) (0);
_aspectscale = (float) (0);
mostCurrent._ip = new jimbrown.imageprocessing.ImageProcessing();
mostCurrent._bmpday = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpnight = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imgdaynight = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._flp = new uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper();
mostCurrent._locationsource = new Object();
mostCurrent._locationchangedlistener = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._gps1 = new anywheresoftware.b4a.gps.GPS();
_flp_connected = anywheresoftware.b4a.keywords.Common.False;
_flp_interval = (int) (0);
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._menu_settings = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._menu_calibration = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._menu_rate_this_app = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._menu_about = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._menu_help = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._menu_privacypolicy = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _gyro_sensorchanged(float[] _values) throws Exception{
_gyrovalues = _values;
if (_gyrovalues.length==0) { 
if (true) return "";};
if (_gyro_on==anywheresoftware.b4a.keywords.Common.True) { 
_gyrozrate = (float) (_gyrovalues[(int) (2)]*180/(double)anywheresoftware.b4a.keywords.Common.cPI);
if (_gyrozrate!=_gyrozprevious) { 
_gyrointerval = anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_gyrostarttime;
_gyrostarttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_gyrodegrees = (float) (_gyrozrate*_gyrointerval/(double)1000);
if (anywheresoftware.b4a.keywords.Common.Abs(_gyrozrate)>3) { 
if (_isupsidedown==anywheresoftware.b4a.keywords.Common.True) { 
_heading = (float) (_heading+_gyrodegrees);
 }else {
_heading = (float) (_heading-_gyrodegrees);
 };
if (_nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btngyrostab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (0),(int) (0)));
 }else {
mostCurrent._btngyrostab.setTextColor(_skyblue);
 };
_gyromaxfps = anywheresoftware.b4a.keywords.Common.True;
 }else {
_gyromaxfps = anywheresoftware.b4a.keywords.Common.False;
if (_nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btngyrostab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (0),(int) (0)));
 }else {
mostCurrent._btngyrostab.setTextColor(_verylightgray);
 };
_headingsmoothingfilter((int) (1000));
 };
_gyrozprevious = _gyrozrate;
 };
 };
return "";
}
public static String  _gyrobuttonstates() throws Exception{
if (_gyrosupported==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btngyrostab.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btngyrostab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (0),(int) (0)));
 }else {
mostCurrent._btngyrostab.setTextColor(_verylightgray);
 };
_gyro_on = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._btngyrostab.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btngyrostab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (117),(int) (0),(int) (0)));
 }else {
mostCurrent._btngyrostab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (127),(int) (127)));
 };
_gyro_on = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _hbugsmoothingfilter() throws Exception{
_hbug_target = (float) (_waypointheading);
_hbugerror = (float) (_hbugheading-_hbug_target);
if (_hbugerror>180) { 
_hbugerror = (float) (_hbugerror-360);};
if (_hbugerror<-180) { 
_hbugerror = (float) (_hbugerror+360);};
if (_hbugerror>360) { 
_hbugerror = (float) (_hbugerror-360);};
if (_hbugerror<-360) { 
_hbugerror = (float) (_hbugerror+360);};
_hbugheading = (float) (_hbugheading-(_hbugerror/(double)10));
return "";
}
public static String  _headingcalc() throws Exception{
if (_loadeddeclination==anywheresoftware.b4a.keywords.Common.True) { 
if (_truenorth==anywheresoftware.b4a.keywords.Common.True) { 
_newheading = (float) (_ori0+_declination);
_newheading = _clampdegrees_0_to_360_float(_newheading);
 }else {
_newheading = _ori0;
 };
 }else {
_newheading = _ori0;
 };
if (_firstheading==anywheresoftware.b4a.keywords.Common.True) { 
_heading = _newheading;
_firstheading = anywheresoftware.b4a.keywords.Common.False;
 };
_heading = _clampdegrees_0_to_360_float(_heading);
if (_gyro_on==anywheresoftware.b4a.keywords.Common.False) { 
_headingsmoothingfilter((int) (1000));
 };
return "";
}
public static String  _headingsmoothingfilter(int _smoothfactor) throws Exception{
_headingerror = (float) (_heading-_newheading);
if (_headingerror==0) { 
_headingerror = (float) (0.0001);};
if (_headingerror>180) { 
_headingerror = (float) (_headingerror-360);};
if (_headingerror<-180) { 
_headingerror = (float) (_headingerror+360);};
if (_headingerror>0) { 
_heading = (float) (_heading-(_headingerror/((double)_smoothfactor/(double)_headingerror)));};
if (_headingerror<0) { 
_heading = (float) (_heading+(_headingerror/((double)_smoothfactor/(double)_headingerror)));};
return "";
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _imageprocess(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _obmpin) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _obmp = null;
_obmp = mostCurrent._ip.ReplaceColor(_obmpin,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (1));
_obmp = mostCurrent._ip.Saturation(_obmp,(float) (-1));
_obmp = mostCurrent._ip.RGB(_obmp,(float) (0.3),(float) (-1),(float) (-1));
if (true) return _obmp;
return null;
}
public static String  _imgaccuracy_click() throws Exception{
mostCurrent._lblaccuracy.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imgdaynight_click() throws Exception{
_menutimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_showtoastat((int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)),"One moment...",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlblockout.setVisible(anywheresoftware.b4a.keywords.Common.True);
_startswitchtodayornight = anywheresoftware.b4a.keywords.Common.True;
_starttimenewactivity = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_timer3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _initialise_bg(String _bgfilename,boolean _resize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _compassbgpic = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _obmp = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd1 = null;
// screen aspect ratio relative to 16:9
float _screenar = (float) ((float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))/(double)1.7777778F);
_compassbgpic = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bgfilename,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
_bd1 = mostCurrent._panelbg.SetBackgroundImageNew((android.graphics.Bitmap)(_compassbgpic.getObject()));
_bd1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
if (_nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
_obmp = _imageprocess(_compassbgpic);
mostCurrent._panelbg.SetBackgroundImageNew((android.graphics.Bitmap)(_obmp.getObject()));
 }else {
mostCurrent._panelbg.SetBackgroundImageNew((android.graphics.Bitmap)(_compassbgpic.getObject()));
 };
if (_screenar>1) { 
mostCurrent._panelbg.setWidth((int) (mostCurrent._panelbg.getWidth()*_screenar));
mostCurrent._panelbg.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._panelbg.getWidth()*0.5))));
 }else {
mostCurrent._panelbg.setHeight((int) (mostCurrent._panelbg.getHeight()/(double)_screenar));
mostCurrent._panelbg.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._panelbg.getHeight()*0.5))));
 };
return "";
}
public static String  _initialise_compass_rose(String _dialfilename,boolean _resize) throws Exception{
mostCurrent._bmpcompassdial = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dialfilename);
if (_resize==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bmpcompassdial = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._iu.CreateScaledBitmap(mostCurrent._bmpcompassdial,(int) (mostCurrent._bmpcompassdial.getWidth()*_scrnxfact*_aspectscale),(int) (mostCurrent._bmpcompassdial.getHeight()*_scrnxfact*_aspectscale),anywheresoftware.b4a.keywords.Common.True)));
 };
if (_nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bmpcompassdial = _imageprocess(mostCurrent._bmpcompassdial);};
mostCurrent._acsf1.Initialize(mostCurrent.activityBA,"AcSf1",anywheresoftware.b4a.keywords.Common.True);
_dialposx = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._bmpcompassdial.getWidth())>>(int)(1));
_dialposy = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._bmpcompassdial.getWidth())>>(int)(1));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._acsf1.getObject()),_dialposx,_dialposy,mostCurrent._bmpcompassdial.getWidth(),mostCurrent._bmpcompassdial.getWidth());
_acsf1posx = (int) ((mostCurrent._bmpcompassdial.getWidth()+3)>>(int)(1));
_acsf1posy = (int) ((mostCurrent._bmpcompassdial.getWidth()+3)>>(int)(1));
_dial_cntr = (int) ((mostCurrent._bmpcompassdial.getWidth())>>(int)(1));
return "";
}
public static String  _initialise_compass_rose_reveresed(String _dialfilename,boolean _resize) throws Exception{
mostCurrent._bmpcompassdialreversed = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dialfilename);
if (_resize==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bmpcompassdialreversed = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._iu.CreateScaledBitmap(mostCurrent._bmpcompassdialreversed,(int) (mostCurrent._bmpcompassdialreversed.getWidth()*_scrnxfact*_aspectscale),(int) (mostCurrent._bmpcompassdialreversed.getHeight()*_scrnxfact*_aspectscale),anywheresoftware.b4a.keywords.Common.True)));
 };
if (_nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bmpcompassdialreversed = _imageprocess(mostCurrent._bmpcompassdialreversed);};
mostCurrent._acsf5.Initialize(mostCurrent.activityBA,"AcSf5",anywheresoftware.b4a.keywords.Common.True);
_dialposx = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._bmpcompassdialreversed.getWidth())>>(int)(1));
_dialposy = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._bmpcompassdialreversed.getWidth())>>(int)(1));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._acsf5.getObject()),_dialposx,_dialposy,mostCurrent._bmpcompassdialreversed.getWidth(),mostCurrent._bmpcompassdialreversed.getWidth());
return "";
}
public static String  _initialise_heading_bug(String _hbugfilename,boolean _resize) throws Exception{
mostCurrent._bmpheadingbug = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_hbugfilename);
if (_resize==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bmpheadingbug = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._iu.CreateScaledBitmap(mostCurrent._bmpheadingbug,(int) (mostCurrent._bmpheadingbug.getWidth()*_scrnxfact*_aspectscale),(int) (mostCurrent._bmpheadingbug.getHeight()*_scrnxfact*_aspectscale),anywheresoftware.b4a.keywords.Common.True)));
 };
if (_nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bmpheadingbug = _imageprocess(mostCurrent._bmpheadingbug);};
mostCurrent._acsf3.Initialize(mostCurrent.activityBA,"AcSf3",anywheresoftware.b4a.keywords.Common.True);
_dialposx = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._bmpcompassdial.getWidth())>>(int)(1));
_dialposy = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._bmpcompassdial.getWidth())>>(int)(1));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._acsf3.getObject()),_dialposx,_dialposy,mostCurrent._bmpcompassdial.getWidth(),mostCurrent._bmpcompassdial.getWidth());
_acsf3posx = (int) ((mostCurrent._bmpcompassdial.getWidth()+3)>>(int)(1));
_acsf3posy = (int) ((mostCurrent._bmpcompassdial.getHeight()+3)>>(int)(1));
_hbug_cntrx = (int) ((mostCurrent._bmpheadingbug.getWidth())>>(int)(1));
_hbug_cntry = (int) (mostCurrent._bmpheadingbug.getHeight()*3.17);
return "";
}
public static String  _initialise_lubber_line(String _lubberfilename,boolean _resize) throws Exception{
mostCurrent._bmplubberline = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_lubberfilename);
if (_resize==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bmplubberline = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._iu.CreateScaledBitmap(mostCurrent._bmplubberline,(int) (mostCurrent._bmplubberline.getWidth()*_scrnxfact*_aspectscale),(int) (mostCurrent._bmplubberline.getHeight()*_scrnxfact*_aspectscale),anywheresoftware.b4a.keywords.Common.True)));
 };
if (_nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bmplubberline = _imageprocess(mostCurrent._bmplubberline);};
mostCurrent._acsf2.Initialize(mostCurrent.activityBA,"AcSf2",anywheresoftware.b4a.keywords.Common.True);
_lubberposx = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._bmplubberline.getWidth())>>(int)(1));
_lubberposy = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._bmplubberline.getHeight())>>(int)(1));
mostCurrent._acsf2.RemoveView();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._acsf2.getObject()),_lubberposx,_lubberposy,mostCurrent._bmplubberline.getWidth(),mostCurrent._bmplubberline.getHeight());
return "";
}
public static String  _initialise_upside_down_icon(String _upsidedownfilename,boolean _resize) throws Exception{
mostCurrent._bmpupsidedownicon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_upsidedownfilename);
if (_resize==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bmpupsidedownicon = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._iu.CreateScaledBitmap(mostCurrent._bmpupsidedownicon,(int) (mostCurrent._bmpupsidedownicon.getWidth()*_scrnxfact*_aspectscale),(int) (mostCurrent._bmpupsidedownicon.getHeight()*_scrnxfact*_aspectscale),anywheresoftware.b4a.keywords.Common.True)));
 };
if (_nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bmpupsidedownicon = _imageprocess(mostCurrent._bmpupsidedownicon);};
mostCurrent._acsf6.Initialize(mostCurrent.activityBA,"AcSf6",anywheresoftware.b4a.keywords.Common.True);
_dialposx = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._bmpupsidedownicon.getWidth())>>(int)(1));
_dialposy = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._bmpupsidedownicon.getWidth())>>(int)(1));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._acsf6.getObject()),_dialposx,_dialposy,mostCurrent._bmpupsidedownicon.getWidth(),mostCurrent._bmpupsidedownicon.getWidth());
return "";
}
public static String  _initialise_vector_line(String _veclinefilename,boolean _resize) throws Exception{
mostCurrent._bmpvectorline = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_veclinefilename);
if (_resize==anywheresoftware.b4a.keywords.Common.True) { 
_scrnxfact = (float) (_scrnxfact*1.1);
mostCurrent._bmpvectorline = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._iu.CreateScaledBitmap(mostCurrent._bmpvectorline,(int) (mostCurrent._bmpvectorline.getWidth()*_scrnxfact*_aspectscale),(int) (mostCurrent._bmpvectorline.getHeight()*_scrnxfact*_aspectscale),anywheresoftware.b4a.keywords.Common.True)));
 };
if (_nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bmpvectorline = _imageprocess(mostCurrent._bmpvectorline);};
mostCurrent._acsf4.Initialize(mostCurrent.activityBA,"AcSf4",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._acsf4.setVisible(anywheresoftware.b4a.keywords.Common.False);
_dialposx = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._bmpcompassdial.getWidth())>>(int)(1));
_dialposy = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._bmpcompassdial.getWidth())>>(int)(1));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._acsf4.getObject()),_dialposx,_dialposy,mostCurrent._bmpcompassdial.getWidth(),mostCurrent._bmpcompassdial.getHeight());
_acsf4posx = (int) ((mostCurrent._bmpcompassdial.getWidth()+3)>>(int)(1));
_acsf4posy = (int) ((mostCurrent._bmpcompassdial.getHeight()+3)>>(int)(1));
_vectline_cntrx = (int) ((mostCurrent._bmpvectorline.getWidth())>>(int)(1));
_vectline_cntry = (int) (mostCurrent._bmpvectorline.getHeight());
return "";
}
public static String  _lblaccuracy_click() throws Exception{
mostCurrent._lblaccuracy.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _lblheading_click() throws Exception{
if (_showdecimalpoint==anywheresoftware.b4a.keywords.Common.True) { 
_showdecimalpoint = anywheresoftware.b4a.keywords.Common.False;
 }else {
_showdecimalpoint = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _load_and_apply_user_settings() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""),"ApVals.Txt")==anywheresoftware.b4a.keywords.Common.True) { 
usersettings._apvals = anywheresoftware.b4a.keywords.Common.File.ReadMap(_rp.GetSafeDirDefaultExternal(""),"ApVals.Txt");
if ((usersettings._apvals.Get((Object)("SoundOnOff"))).equals((Object)("1"))) { 
_soundon = anywheresoftware.b4a.keywords.Common.True;
 }else if((usersettings._apvals.Get((Object)("SoundOnOff"))).equals((Object)("0"))) { 
_soundon = anywheresoftware.b4a.keywords.Common.False;
 };
_p.SetVolume((int) (3),(int)(BA.ObjectToNumber(usersettings._apvals.Get((Object)("SoundVolume")))),anywheresoftware.b4a.keywords.Common.False);
_unitsstr = BA.ObjectToString(usersettings._apvals.Get((Object)("Units")));
_update_dist_label();
 };
return "";
}
public static String  _loaduserwaypoints() throws Exception{
int _separatorpos = 0;
int _iii = 0;
int _wpeg = 0;
int _ccom = 0;
String _dscrptr = "";
String _dist = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""),"UserWPlist.txt")==anywheresoftware.b4a.keywords.Common.True) { 
String _s = anywheresoftware.b4a.keywords.Common.File.ReadString(_rp.GetSafeDirDefaultExternal(""),"UserWPlist.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("35767173",_s,0);
_wplistsize = (int) (Double.parseDouble(_s.substring((int) (24),(int) (26)))+1);
{
final int step14 = 1;
final int limit14 = (int) (_wplistsize-1);
for (_iii = (int) (1) ; (step14 > 0 && _iii <= limit14) || (step14 < 0 && _iii >= limit14); _iii = ((int)(0 + _iii + step14)) ) {
_separatorpos = (int) (_s.indexOf("WP"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_iii,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
_wpeg = (int) (_separatorpos+6);
_ccom = (int) (_s.indexOf(",",(int) (_wpeg-1)));
_dscrptr = _s.substring((int) (_wpeg-1),_ccom);
_dist = _s.substring((int) (_ccom+1),(int) (_ccom+8));
_dist = anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_dist),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
_heading = (float) (Double.parseDouble(_s.substring((int) (_ccom+9),(int) (_ccom+12))));
_edtwpdescriptors[_iii] = _dscrptr;
_edtwpdistances[_iii] = _dist;
_edtwpheadings[_iii] = BA.NumberToString(_heading);
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No previously created WP file found.\nLoading default WP list."),anywheresoftware.b4a.keywords.Common.True);
_wplistsize = (int) (17);
_edtwpdescriptors[(int) (0)] = "Null";
_edtwpdescriptors[(int) (1)] = "Dy1 House on hill";
_edtwpdescriptors[(int) (2)] = "Large tree";
_edtwpdescriptors[(int) (3)] = "Old tin shack";
_edtwpdescriptors[(int) (4)] = "Rope bridge";
_edtwpdescriptors[(int) (5)] = "Log cabin";
_edtwpdescriptors[(int) (6)] = "Dy2 Clear Falls";
_edtwpdescriptors[(int) (7)] = "Farm house ruins";
_edtwpdescriptors[(int) (8)] = "Salamander rock pool";
_edtwpdescriptors[(int) (9)] = "Forest entry point";
_edtwpdescriptors[(int) (10)] = "Rock outcrop";
_edtwpdescriptors[(int) (11)] = "Mountain cabin";
_edtwpdescriptors[(int) (12)] = "Dy3 Big fallen tree";
_edtwpdescriptors[(int) (13)] = "River island";
_edtwpdescriptors[(int) (14)] = "River passage";
_edtwpdescriptors[(int) (15)] = "House on hill top";
_edtwpdescriptors[(int) (16)] = "End point";
_edtwpdescriptors[(int) (17)] = "Null";
_edtwpdistances[(int) (0)] = "0";
_edtwpdistances[(int) (1)] = "12.6";
_edtwpdistances[(int) (2)] = "5.4";
_edtwpdistances[(int) (3)] = "6.2";
_edtwpdistances[(int) (4)] = "5.45";
_edtwpdistances[(int) (5)] = "13";
_edtwpdistances[(int) (6)] = "14.2";
_edtwpdistances[(int) (7)] = "5.1";
_edtwpdistances[(int) (8)] = "6.25";
_edtwpdistances[(int) (9)] = "3.2";
_edtwpdistances[(int) (10)] = "2.4";
_edtwpdistances[(int) (11)] = "2.7";
_edtwpdistances[(int) (12)] = "8.3";
_edtwpdistances[(int) (13)] = "12.3";
_edtwpdistances[(int) (14)] = "8.7";
_edtwpdistances[(int) (15)] = "5.1";
_edtwpdistances[(int) (16)] = "4.2";
_edtwpdistances[(int) (17)] = "0";
_edtwpheadings[(int) (0)] = "0";
_edtwpheadings[(int) (1)] = "295";
_edtwpheadings[(int) (2)] = "201";
_edtwpheadings[(int) (3)] = "336";
_edtwpheadings[(int) (4)] = "42";
_edtwpheadings[(int) (5)] = "10";
_edtwpheadings[(int) (6)] = "302";
_edtwpheadings[(int) (7)] = "45";
_edtwpheadings[(int) (8)] = "95";
_edtwpheadings[(int) (9)] = "174";
_edtwpheadings[(int) (10)] = "102";
_edtwpheadings[(int) (11)] = "131";
_edtwpheadings[(int) (12)] = "264";
_edtwpheadings[(int) (13)] = "172";
_edtwpheadings[(int) (14)] = "268";
_edtwpheadings[(int) (15)] = "254";
_edtwpheadings[(int) (16)] = "187";
_edtwpheadings[(int) (17)] = "0";
 };
return "";
}
public static Object  _locationsource_event(String _method,Object[] _args) throws Exception{
anywheresoftware.b4a.gps.LocationWrapper _lastlocation = null;
if ((_method).equals("activate")) { 
mostCurrent._locationchangedlistener = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]));
_lastlocation = mostCurrent._flp.GetLastKnownLocation();
if (_lastlocation.IsInitialized()) { 
_flp_locationchanged(_lastlocation);
 };
 }else if((_method).equals("deactivate")) {
mostCurrent._locationchangedlistener = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Null));
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
public static String  _magnetic_accuracychanged(int _accuracy) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("37995393","Magnetic Sensor Accuracy changed",0);
switch (_accuracy) {
case 0: 
mostCurrent._imgaccuracy.setBitmap(mostCurrent._bmpacc_unreliable.getObject());
_accuracytext = "Unreliable";
mostCurrent._lblaccuracy.setText(BA.ObjectToCharSequence("Accuracy is Unreliable"));
mostCurrent._lblaccuracy.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Compass accuracy is unreliable. Compass needs calibration."),anywheresoftware.b4a.keywords.Common.True);
 break;
case 1: 
mostCurrent._imgaccuracy.setBitmap(mostCurrent._bmpacc_low.getObject());
_accuracytext = "Low";
mostCurrent._lblaccuracy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblaccuracy.setText(BA.ObjectToCharSequence("Accuracy is Low"));
 break;
case 2: 
mostCurrent._imgaccuracy.setBitmap(mostCurrent._bmpacc_medium.getObject());
_accuracytext = "Medium";
mostCurrent._lblaccuracy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblaccuracy.setText(BA.ObjectToCharSequence("Accuracy is Medium"));
 break;
case 3: 
mostCurrent._imgaccuracy.setBitmap(mostCurrent._bmpacc_high.getObject());
_accuracytext = "High";
mostCurrent._lblaccuracy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblaccuracy.setText(BA.ObjectToCharSequence("Accuracy is High"));
 break;
}
;
return "";
}
public static String  _magnetic_sensorchanged(float[] _values) throws Exception{
float[] _rotationmatrix = null;
float[] _inclinationmatrix = null;
boolean _success = false;
float[] _anglesandtilt = null;
int _accuracy = 0;
_magvalues = _values;
if (_accvalues.length==0 || _magvalues.length==0) { 
if (true) return "";};
_rotationmatrix = new float[(int) (9)];
;
_inclinationmatrix = new float[(int) (9)];
;
_success = BA.ObjectToBoolean(_sensormanager.RunMethod("getRotationMatrix",new Object[]{(Object)(_rotationmatrix),(Object)(_inclinationmatrix),(Object)(_accvalues),(Object)(_magvalues)}));
if (_success) { 
_anglesandtilt = new float[(int) (3)];
;
_sensormanager.RunMethod("getOrientation",new Object[]{(Object)(_rotationmatrix),(Object)(_anglesandtilt)});
_ori0 = (float) (_anglesandtilt[(int) (0)]*180/(double)anywheresoftware.b4a.keywords.Common.cPI);
if (_ori0<0) { 
_ori0 = (float) (360+_ori0);};
_headingcalc();
 };
_accuracytimer = (int) (_accuracytimer+1);
if (_accuracytimer==60) { 
_accuracytimer = (int) (0);
_accuracy = _magnetic.getAccuracy();
if (_prevmagaccuracy!=_accuracy) { 
_magnetic_accuracychanged(_accuracy);
_prevmagaccuracy = _accuracy;
 };
 };
return "";
}
public static String  _menu_about_click() throws Exception{
mostCurrent._pnlmenu.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlmenu.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_menutimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_suspend_sensors();
mostCurrent._pnlblockout.setVisible(anywheresoftware.b4a.keywords.Common.True);
_startaboutactivity = anywheresoftware.b4a.keywords.Common.True;
_starttimenewactivity = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
return "";
}
public static String  _menu_calibration_click() throws Exception{
mostCurrent._pnlmenu.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlmenu.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_menutimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_startcalibration();
return "";
}
public static String  _menu_help_click() throws Exception{
mostCurrent._pnlmenu.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlmenu.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_menutimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_suspend_sensors();
mostCurrent._pnlblockout.setVisible(anywheresoftware.b4a.keywords.Common.True);
_starthelpactivity = anywheresoftware.b4a.keywords.Common.True;
_starttimenewactivity = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
return "";
}
public static String  _menu_privacypolicy_click() throws Exception{
mostCurrent._pnlmenu.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlmenu.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_menutimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_suspend_sensors();
mostCurrent._pnlblockout.setVisible(anywheresoftware.b4a.keywords.Common.True);
_startprivatepolicyactivity = anywheresoftware.b4a.keywords.Common.True;
_starttimenewactivity = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
return "";
}
public static String  _menu_rate_this_app_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
mostCurrent._pnlmenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlmenu.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_menutimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"http://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName())));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
return "";
}
public static String  _menu_settings_click() throws Exception{
mostCurrent._pnlmenu.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlmenu.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_menutimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_suspend_sensors();
mostCurrent._pnlblockout.setVisible(anywheresoftware.b4a.keywords.Common.True);
_startusersettingsactivity = anywheresoftware.b4a.keywords.Common.True;
_starttimenewactivity = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
return "";
}
public static String  _menutimer_tick() throws Exception{
mostCurrent._pnlmenu.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlmenu.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_menutimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _playerrorbeep() throws Exception{
if (_soundon==anywheresoftware.b4a.keywords.Common.True) { 
_sounds.Play(_errorbeepsoundid,(float) (0.07),(float) (0.07),(int) (1),(int) (0),(float) (1));};
return "";
}
public static boolean  _pnl_gesture(Object _view,int _pointerindex,int _action,float _x,float _y) throws Exception{
float _x1 = 0f;
float _y1 = 0f;
if (_hbug_enabled==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._g.GetPointerCount()==1) { 
switch (anywheresoftware.b4a.BA.switchObjectToInt(_action,mostCurrent._g.ACTION_DOWN,mostCurrent._g.ACTION_MOVE,mostCurrent._g.ACTION_UP)) {
case 0: 
mostCurrent._imgaccuracy.setVisible(anywheresoftware.b4a.keywords.Common.False);
_hbuggesture = anywheresoftware.b4a.keywords.Common.True;
_menutimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_menutimer_tick();
 break;
case 1: 
if (mostCurrent._acsf4.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._acsf4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_x1 = (float) (_x-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2);
_y1 = (float) (_y-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)2+_topandbotpnlheight);
if (_x1<0) { 
_ii = (int) ((180-(anywheresoftware.b4a.keywords.Common.ATanD((double)_y1/_x1))));
 };
if (_x1>=0 && _y1>0) { 
_ii = (int) ((360-(anywheresoftware.b4a.keywords.Common.ATanD((double)_y1/_x1))));
 };
if (_x1>=0 && _y1<0) { 
_ii = (int) ((0-(anywheresoftware.b4a.keywords.Common.ATanD((double)_y1/_x1))));
 };
_ii = (int) (-_ii);
_hbugx = (float) (_hbugradius*anywheresoftware.b4a.keywords.Common.CosD(_ii));
_hbugy = (float) (_hbugradius*anywheresoftware.b4a.keywords.Common.SinD(_ii));
if (_hbugx<0) { 
_touch_angle = (float) (-anywheresoftware.b4a.keywords.Common.ATanD((double)_hbugy/_hbugx));
 };
if (_hbugx>0 && _hbugy>=0) { 
_touch_angle = (float) (180-anywheresoftware.b4a.keywords.Common.ATanD((double)_hbugy/_hbugx));
 };
if (_hbugx>0 && _hbugy<=0) { 
_touch_angle = (float) (180-anywheresoftware.b4a.keywords.Common.ATanD((double)_hbugy/_hbugx));
 };
_touch_angle = (float) (_touch_angle+90);
if (_isupsidedown==anywheresoftware.b4a.keywords.Common.True) { 
_hbug_heading = (float) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2((float) (360-_touch_angle-_heading),(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));}
else {
_hbug_heading = (float) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2((float) (_touch_angle-_heading),(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
_hbug_heading = _clampdegrees_0_to_360_float(_hbug_heading);
_angulardiff = (int) (anywheresoftware.b4a.keywords.Common.Abs(_hbug_heading-_previousheading));
if (_angulardiff>=1) { 
if (_soundon==anywheresoftware.b4a.keywords.Common.True) { 
_sounds.Play(_ticksoundid,(float) (0.07),(float) (0.07),(int) (1),(int) (0),(float) (1));};
_previousheading = (int) (_hbug_heading);
_waypointchanged = anywheresoftware.b4a.keywords.Common.False;
_arrowbuttonclicked = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lblwaypointtextstrip.setText(BA.ObjectToCharSequence("Arbitrary Waypoint"));
mostCurrent._lblwaypointdistance.setText(BA.ObjectToCharSequence("---"));
 };
_waypointheading = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2((float) (360-_hbug_heading),(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
if (_waypointheading==360) { 
_waypointheading = 0;};
 break;
case 2: 
mostCurrent._acsf4.setVisible(anywheresoftware.b4a.keywords.Common.False);
_hbuggesture = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imgaccuracy.setVisible(anywheresoftware.b4a.keywords.Common.True);
_arbitrarywp = anywheresoftware.b4a.keywords.Common.True;
_arbitraryheading = _waypointheading;
 break;
}
;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String  _pnlblockout_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _pnlmenu_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_loadeddeclination = anywheresoftware.b4a.keywords.Common.False;
_loaddeclinationfirsttime = anywheresoftware.b4a.keywords.Common.True;
_hbug_enabled = anywheresoftware.b4a.keywords.Common.True;
_truenorth = anywheresoftware.b4a.keywords.Common.False;
_mg = new derez.libs.Magnetics();
_lat = 0;
_lon = 0;
_alt = 0;
_mdat = new String[(int) (0)];
java.util.Arrays.fill(_mdat,"");
_declination = (float) (0);
_sounds = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_errorbeepsoundid = 0;
_ticksoundid = 0;
_arrowsoundid = 0;
_p = new anywheresoftware.b4a.phone.Phone();
_soundon = anywheresoftware.b4a.keywords.Common.True;
_wpcount = (int) (0);
_wpindex = (int) (1);
_edtwpdescriptors = new String[(int) (42)];
java.util.Arrays.fill(_edtwpdescriptors,"");
_edtwpheadings = new String[(int) (42)];
java.util.Arrays.fill(_edtwpheadings,"");
_edtwpdistances = new String[(int) (42)];
java.util.Arrays.fill(_edtwpdistances,"");
_wplistsize = (int) (0);
_wplistchanged = anywheresoftware.b4a.keywords.Common.False;
_unitsstr = "";
_hbugstate = (int) (1);
_gyro_on = anywheresoftware.b4a.keywords.Common.False;
_timeranim = new anywheresoftware.b4a.objects.Timer();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_permission_write_external_storage = anywheresoftware.b4a.keywords.Common.False;
_permission_fine_location = anywheresoftware.b4a.keywords.Common.False;
_timer2 = new anywheresoftware.b4a.objects.Timer();
_timer3 = new anywheresoftware.b4a.objects.Timer();
_nightlighton = anywheresoftware.b4a.keywords.Common.False;
_recreating = anywheresoftware.b4a.keywords.Common.False;
_accuracytext = "";
_gyrosupported = anywheresoftware.b4a.keywords.Common.False;
_arbitrarywp = anywheresoftware.b4a.keywords.Common.False;
_arbitraryheading = (int) (0);
_accelerometer = new anywheresoftware.b4a.phone.Phone.PhoneSensors();
_magnetic = new anywheresoftware.b4a.phone.Phone.PhoneSensors();
_gyro = new anywheresoftware.b4a.phone.Phone.PhoneSensors();
_accvalues = new float[(int) (0)];
_magvalues = new float[(int) (0)];
_gyrovalues = new float[(int) (0)];
_sensormanager = new anywheresoftware.b4j.object.JavaObject();
_access = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
_menutimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _resetuserfontscale() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
float _userfontscale = 0f;
anywheresoftware.b4a.BA.IterableList group35;
int index35;
int groupLen35;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_userfontscale = (float) (anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale());
if (_userfontscale>1) { 
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group35 = mostCurrent._activity.GetAllViewsRecursive();
index35 = 0;
groupLen35 = group35.getSize();
for (; index35 < groupLen35;index35++){
_v.setObject((android.view.View)(group35.Get(index35)));
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_lab.setObject((android.widget.TextView)(_v.getObject()));
_lab.setTextSize((float) (_lab.getTextSize()/(double)_userfontscale));
 }else if(_v.getObjectOrNull() instanceof android.widget.Button) { 
_btn.setObject((android.widget.Button)(_v.getObject()));
_btn.setTextSize((float) (_btn.getTextSize()/(double)_userfontscale));
 };
 }
};
return "";
}
public static String  _setelevation(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _elevationdip) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject());
if (_p.getSdkVersion()>=21) { 
anywheresoftware.b4a.keywords.Common.LogImpl("32293763","p.SdkVersion >= 21",0);
_jo.RunMethod("setElevation",new Object[]{(Object)(_elevationdip)});
 };
return "";
}
public static String  _sethbugdisplay() throws Exception{
switch (_hbugstate) {
case 1: 
mostCurrent._imghbuglock.setBitmap(mostCurrent._hbuglockopen.getObject());
_hbug_enabled = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._acsf3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break;
case 2: 
mostCurrent._imghbuglock.setBitmap(mostCurrent._hbuglockclosed.getObject());
_hbug_enabled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._acsf3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break;
case 3: 
mostCurrent._imghbuglock.setBitmap(mostCurrent._hbuglockcross.getObject());
_hbug_enabled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._acsf3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break;
}
;
return "";
}
public static String  _setlocationrequestinterval(long _interval) throws Exception{
uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest _locationrequest = null;
_locationrequest = new uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest();
_locationrequest.Initialize();
// 100 = high accuracy priority
_locationrequest.SetPriority((int) (100));
_locationrequest.SetInterval(_interval);
_locationrequest.SetFastestInterval(_interval);
if (mostCurrent._flp.IsConnected()) { 
mostCurrent._flp.RequestLocationUpdates(_locationrequest.getObject());};
return "";
}
public static String  _showtoastat(int _x,int _y,String _text,boolean _longduration) throws Exception{
int _duration = 0;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _toast = null;
_duration = (int) (0);
if (_longduration) { 
_duration = (int) (1);};
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
_toast = new anywheresoftware.b4j.object.JavaObject();
_toast = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _toast.InitializeStatic("android.widget.Toast").RunMethod("makeText",new Object[]{_context.getObject(),(Object)(_text),(Object)(_duration)}));
_toast.RunMethod("setGravity",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL)),(Object)(_x),(Object)(_y)});
_toast.RunMethod("show",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static String  _start_flp_service(int _interval) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("3720897","Start_FLP_Service ",0);
if (_permission_fine_location==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._flp.Initialize(processBA,"flp");
_flp_interval = _interval;
mostCurrent._flp.Connect();
 };
return "";
}
public static String  _startcalibration() throws Exception{
mostCurrent._pnlblockout.setVisible(anywheresoftware.b4a.keywords.Common.True);
_startcalibrationactivity = anywheresoftware.b4a.keywords.Common.True;
_starttimenewactivity = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
return "";
}
public static String  _suspend_sensors() throws Exception{
_accelerometer.StopListening(processBA);
_magnetic.StopListening(processBA);
_gyro.StopListening(processBA);
return "";
}
public static String  _switchdayornight() throws Exception{
_suspend_sensors();
_recreating = anywheresoftware.b4a.keywords.Common.True;
if (_nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
_nightlighton = anywheresoftware.b4a.keywords.Common.False;
 }else {
_nightlighton = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._activity.RemoveAllViews();
_activity_create(anywheresoftware.b4a.keywords.Common.False);
switch (BA.switchObjectToInt(_accuracytext,"Unreliable","Low","Medium","High")) {
case 0: 
mostCurrent._imgaccuracy.setBitmap(mostCurrent._bmpacc_unreliable.getObject());
mostCurrent._lblaccuracy.setText(BA.ObjectToCharSequence("Accuracy is Unreliable"));
 break;
case 1: 
mostCurrent._imgaccuracy.setBitmap(mostCurrent._bmpacc_low.getObject());
mostCurrent._lblaccuracy.setText(BA.ObjectToCharSequence("Accuracy is Low"));
 break;
case 2: 
mostCurrent._imgaccuracy.setBitmap(mostCurrent._bmpacc_medium.getObject());
mostCurrent._lblaccuracy.setText(BA.ObjectToCharSequence("Accuracy is Medium"));
 break;
case 3: 
mostCurrent._imgaccuracy.setBitmap(mostCurrent._bmpacc_high.getObject());
mostCurrent._lblaccuracy.setText(BA.ObjectToCharSequence("Accuracy is High"));
 break;
}
;
_activity_resume();
return "";
}
public static String  _timer1_tick() throws Exception{
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblaccuracy.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _timer2_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("35439489","RunTimePermission "+BA.NumberToString(_runtimepermission),0);
switch (_runtimepermission) {
case 1: 
_permission_write_external_storage = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("35439498","Permission_Write_External_Storage = True",0);
_runtimepermission = (int) (2);
 break;
case 2: 
_rp.CheckAndRequest(processBA,_rp.PERMISSION_ACCESS_FINE_LOCATION);
anywheresoftware.b4a.keywords.Common.LogImpl("35439503","request runtime permission for fine location",0);
_runtimepermission = (int) (3);
 break;
case 3: 
if (_permission_fine_location==anywheresoftware.b4a.keywords.Common.True) { 
_start_flp_service((int) (2000));
 };
_runtimepermission = (int) (4);
 break;
case 4: 
if (_permission_fine_location==anywheresoftware.b4a.keywords.Common.True) { 
if (_flp_connected==anywheresoftware.b4a.keywords.Common.True) { 
_setlocationrequestinterval((long) (60000));
anywheresoftware.b4a.keywords.Common.LogImpl("35439516","Starter.SetLocationRequestInterval(60000)",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("35439518","Permission_Fine_Location: True but FLP not started",0);
 };
 };
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 break;
}
;
return "";
}
public static String  _timer3_tick() throws Exception{
_timer3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_switchdayornight();
return "";
}
public static String  _tintallviews(boolean _nightlighton) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgvw = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.BA.IterableList group69;
int index69;
int groupLen69;
_imgvw = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group69 = mostCurrent._activity.GetAllViewsRecursive();
index69 = 0;
groupLen69 = group69.getSize();
for (; index69 < groupLen69;index69++){
_v.setObject((android.view.View)(group69.Get(index69)));
if (_v.getObjectOrNull() instanceof android.widget.ImageView) { 
_imgvw.setObject((android.widget.ImageView)(_v.getObject()));
_imgvw.setBitmap(_imageprocess((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _imgvw.getBitmap())).getObject());
 };
if (_v.getObjectOrNull() instanceof android.widget.Button) { 
if (_v.equals((android.view.View)(mostCurrent._btnleftarrow.getObject()))) { 
_tintbutton(_nightlighton,(anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_v.getObject())),"btnmainarrowlefta.png","btnmainarrowleftb.png","btnmainarrowleftc.png");
 };
if (_v.equals((android.view.View)(mostCurrent._btnrightarrow.getObject()))) { 
_tintbutton(_nightlighton,(anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_v.getObject())),"btnmainarrowrighta.png","btnmainarrowrightb.png","btnmainarrowrightc.png");
 };
if (_v.equals((android.view.View)(mostCurrent._btntrueh.getObject()))) { 
_tintbutton(_nightlighton,(anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_v.getObject())),"btnmainleft2a.png","btnmainleft2b.png","btnmainleft2c.png");
 };
if (_v.equals((android.view.View)(mostCurrent._btnhbug.getObject()))) { 
_tintbutton(_nightlighton,(anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_v.getObject())),"btnmainright2a.png","btnmainright2b.png","btnmainright2c.png");
 };
if (_v.equals((android.view.View)(mostCurrent._btnmenu.getObject()))) { 
_tintbutton(_nightlighton,(anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_v.getObject())),"btnmainshorta.png","btnmainshortb.png","btnmainshortc.png");
 };
if (_v.equals((android.view.View)(mostCurrent._btngyrostab.getObject()))) { 
_tintbutton(_nightlighton,(anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_v.getObject())),"btnmainshorta.png","btnmainshortb.png","btnmainshortc.png");
 };
if (_v.equals((android.view.View)(mostCurrent._btnwaypoint.getObject()))) { 
_tintbutton(_nightlighton,(anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_v.getObject())),"btnmainlonga.png","btnmainlongb.png","btnmainlongc.png");
 };
 };
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl.setObject((android.widget.TextView)(_v.getObject()));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (0),(int) (0)));
 };
 }
;
return "";
}
public static String  _tintbutton(boolean _nightlighton,anywheresoftware.b4a.objects.ButtonWrapper _btn,String _bmpa,String _bmpb,String _bmpc) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bddis = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdup = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _olddis = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _newdis = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _oldup = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _newup = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _d = null;
_bd1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bdup = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bddis = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_d.Initialize();
_bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmpa).getObject()));
_olddis = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bd1.getBitmap());
if (_nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
_newdis = _imageprocess(_olddis);
 }else {
_newdis = _olddis;
 };
_bd1.Initialize((android.graphics.Bitmap)(_newdis.getObject()));
_bdup.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmpb).getObject()));
_oldup = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bdup.getBitmap());
if (_nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
_newup = _imageprocess(_oldup);
 }else {
_newup = _oldup;
 };
_bdup.Initialize((android.graphics.Bitmap)(_newup.getObject()));
if ((_bmpc).equals("") == false) { 
_bddis.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bmpc).getObject()));
_olddis = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bddis.getBitmap());
if (_nightlighton==anywheresoftware.b4a.keywords.Common.True) { 
_newdis = _imageprocess(_olddis);
 }else {
_newdis = _olddis;
 };
_bddis.Initialize((android.graphics.Bitmap)(_newdis.getObject()));
 };
if ((_bmpc).equals("") == false) { 
_d.AddState(-android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_bddis.getObject()));};
_d.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_bdup.getObject()));
_d.AddCatchAllState((android.graphics.drawable.Drawable)(_bd1.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
return "";
}
public static String  _update_dist_label() throws Exception{
if (_arbitrarywp==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lblwaypointdistance.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_waypointdistance,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)+" "+_unitsstr));
 };
return "";
}
public static String  _update_lat_lon_declination_labels() throws Exception{
mostCurrent._lbldeclination.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_declination,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lbllatitude.setText(BA.ObjectToCharSequence("Lat: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_lat,(int) (1),(int) (6),(int) (6),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lbllongitude.setText(BA.ObjectToCharSequence("Lon: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_lon,(int) (1),(int) (6),(int) (6),anywheresoftware.b4a.keywords.Common.False)));
return "";
}
public static String  _updatewpheading2hbug() throws Exception{
_hbug_heading = (float) (-_waypointheading);
_hbug_heading = _clampdegrees_0_to_360_float(_hbug_heading);
return "";
}
}
