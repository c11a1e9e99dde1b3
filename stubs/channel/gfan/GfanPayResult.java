// Stand-in for GFANSDK43's channel SDK pay results.
package channel.gfan;

public enum GfanPayResult { Success, Failed }
