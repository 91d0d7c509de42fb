/*
 * CPU cores, each fixed to its ARM architecture: both Cortex-M cores map to M, and Cortex-A7 maps
 * to A.
 */
package com.st.stm32cube.ide.mcu.productdb.core;

public enum CpuCoreEnum {
  CortexM4(ArmArchitectureEnum.M),
  CortexM33(ArmArchitectureEnum.M),
  CortexA7(ArmArchitectureEnum.A);

  private final ArmArchitectureEnum armArchitecture;

  CpuCoreEnum(final ArmArchitectureEnum armArchitecture) {
    this.armArchitecture = armArchitecture;
  }

  public ArmArchitectureEnum getArmArchitecture() {
    return armArchitecture;
  }
}
