// Stand-in for the fly.fish framework's role record: the static fields PYWSDK reads, set by the framework's host.
package fly.fish.othersdk;

public class RoleInfo {
	public static String myRoleGrade, myServerId, myServerName, myRoleName, myOrder;
}
