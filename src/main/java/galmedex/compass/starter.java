/*
 * Runs the starter service, which joins in process start-up. Its first onCreate builds the
 * process-wide processBA and initializes process globals through main, then raises service_create.
 * Each start raises service_start, and destruction raises service_destroy and clears mostCurrent.
 */
package galmedex.compass;

import anywheresoftware.b4a.BA;

/**
 * The starter service. It is started with the first activity and has no work of its own: its
 * subs are empty. main stops it with StopService when the device cannot run the app.
 */
public class starter extends android.app.Service{
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever the service is not running.
	 */
	public static starter mostCurrent;
	public static BA processBA;
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public about _about = null;
public calibration _calibration = null;
public help _help = null;
public privacypolicy _privacypolicy = null;
public usersettings _usersettings = null;
public waypointlist _waypointlist = null;

    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA outlives a destroy and re-create within the same process, so process globals
        // are initialized only on the first create.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "galmedex.compass", "galmedex.compass.starter");
            processBA.loadHtSubs(this.getClass());
            // Process globals are initialized through main, which is found by reflection.
            try {
                Class.forName(getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        BA.LogInfo("** Service (starter) Create **");
        processBA.raiseEvent(null, "service_create");
    }
	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (starter) Start **");
        processBA.raiseEvent(null, "service_start");
        // With START_NOT_STICKY, a service killed by the system is not recreated until something
        // starts it again.
        return android.app.Service.START_NOT_STICKY;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        mostCurrent = null;
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind; the service can only be started.
		return null;
	}
public static String _process_globals() throws Exception{
return "";
}
public static String _service_create() throws Exception{
return "";
}
public static String _service_destroy() throws Exception{
return "";
}
public static String _service_start() throws Exception{
return "";
}
}
