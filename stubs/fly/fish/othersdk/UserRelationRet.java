// Stand-in for QQSDK2's channel SDK: a relation event.
package fly.fish.othersdk;

public class UserRelationRet {
}
