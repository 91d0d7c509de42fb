package com.st.stm32cube.ide.mcu.targetadapter.core;

public enum CpuCoreSymmetryModeEnum {
  SMP,
  AMP;

  /**
   * @return SMP: a core described without a symmetry mode runs with the others under one OS
   */
  public static CpuCoreSymmetryModeEnum getDefault() {
    return SMP;
  }
}
