/*
 * Security state a CPU core mode runs in: secure or non-secure.
 */
package com.st.stm32cube.ide.mcu.targetadapter.core;

public enum CpuCoreSecureModeEnum {
  Secure,
  NonSecure
}
