// Stand-in for Baidu Location SDK's LocationClientOption (not served by a registry): the client's settings.
package com.baidu.location;

/**
 * The address flags are stored and never read here; in Baidu's SDK they decide whether fixes carry
 * an address.
 */
public class LocationClientOption {
    private boolean openGps;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean needAddress;
    private boolean needLocationDescribe;

    public boolean isOpenGps() { return openGps; }
    public void setOpenGps(boolean openGps) { this.openGps = openGps; }
    public String getCoorType() { return coorType; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
    public int getScanSpan() { return scanSpan; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public void setIsNeedAddress(boolean need) { needAddress = need; }
    public void setIsNeedLocationDescribe(boolean need) { needLocationDescribe = need; }
}
