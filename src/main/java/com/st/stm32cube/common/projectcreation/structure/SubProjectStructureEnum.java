/*
 * Sub-project sides; only Secure answers true to isSecure.
 */
package com.st.stm32cube.common.projectcreation.structure;

public enum SubProjectStructureEnum {
  Secure,
  NonSecure;

  public boolean isSecure() {
    return this == Secure;
  }
}
