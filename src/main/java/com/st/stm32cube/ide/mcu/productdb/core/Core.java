package com.st.stm32cube.ide.mcu.productdb.core;

/**
 * A core of a device. Equality stays Object's: two cores of one type in one device are two cores.
 */
public class Core {

  private final CpuCoreEnum cpuCore;

  public Core(final CpuCoreEnum cpuCore) {
    this.cpuCore = cpuCore;
  }

  public CpuCoreEnum getCpuCore() {
    return cpuCore;
  }
}
