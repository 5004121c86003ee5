// Stand-in for the B4A GPS library's GPS object. The app only constructs it (its fixes come from the fused
// location provider stand-in), so it has no members.
package anywheresoftware.b4a.gps;

/**
 * This object has no Start or Stop, which the B4A GPS object has for location updates.
 */
public class GPS {
}
