/*
 * ARM architecture profiles; only A answers true to isAArchitecture.
 */
package com.st.stm32cube.ide.mcu.productdb.core;

public enum ArmArchitectureEnum {
  A,
  M;

  public boolean isAArchitecture() {
    return this == A;
  }
}
