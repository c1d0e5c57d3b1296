/*
 * Empty class: it declares no fields or methods and holds no data.
 */
package com.cylatec.vts.AddDevice;

public class PDAddDevice {
}
