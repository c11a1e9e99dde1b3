// Stand-in for GFANSDK43's channel SDK login kinds: a common account or a quick login.
package channel.gfan;

public enum LoginResult { Common, Quick }
