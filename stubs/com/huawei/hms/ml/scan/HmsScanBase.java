// Stand-in for Huawei HMS Scan Kit's HmsScanBase (not served by a registry): the scan format constants.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
}
