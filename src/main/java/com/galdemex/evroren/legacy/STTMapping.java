/*
 * Mutable record of text, nrCharacter, starttime and charAbs; @Keep stops code shrinking from
 * removing or renaming the class and its members.
 */
package com.galdemex.evroren.legacy;

import androidx.annotation.Keep;

@Keep
public class STTMapping {
  private int charAbs;
  private int nrCharacter;
  private int starttime;
  private String text;

  /**
   * Identity rests only on starttime and charAbs, so two mappings whose text or nrCharacter differ
   * are still equal when those two match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    STTMapping sttMapping = (STTMapping) o;

    if (starttime != sttMapping.starttime) return false;
    return charAbs == sttMapping.charAbs;
  }

  public int getCharAbs() {
    return charAbs;
  }

  public int getNrCharacter() {
    return nrCharacter;
  }

  public int getStarttime() {
    return starttime;
  }

  public String getText() {
    return text;
  }

  @Override
  public int hashCode() {
    // Example: starttime 1000 and charAbs 5 give 31*1000+5 = 31005. Changing either one through a
    // setter while the object is in a hash set or used as a map key makes it unfindable.
    int result = starttime;
    result = 31 * result + charAbs;
    return result;
  }

  public void setCharAbs(int charAbs) {
    this.charAbs = charAbs;
  }

  public void setNrCharacter(int nrCharacter) {
    this.nrCharacter = nrCharacter;
  }

  public void setStarttime(int starttime) {
    this.starttime = starttime;
  }

  public void setText(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return "STTMapping{"
        + "text='"
        + text
        + '\''
        + ", nrCharacter="
        + nrCharacter
        + ", starttime="
        + starttime
        + ", charAbs="
        + charAbs
        + '}';
  }
}
