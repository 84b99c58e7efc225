/*
 * Four constants, each carrying its wire number from 0 to 3. fromNumber inverts getNumber and
 * returns null for any other number, such as 4. The index argument is ignored.
 */
package app.proto;

public enum PushCtlType {
  PUSHCTL_None(0, 0),
  PUSHCTL_Text(1, 1),
  PUSHCTL_TextImg(2, 2),
  PUSHCTL_Web(3, 3),
  ;


  public final int value;

  PushCtlType(int index, int value) {
    this.value = value;
  }

  public final int getNumber() { return value; }



  public static PushCtlType fromNumber(int value) {
    switch (value) {
      case 0: return PUSHCTL_None;
      case 1: return PUSHCTL_Text;
      case 2: return PUSHCTL_TextImg;
      case 3: return PUSHCTL_Web;
      default: return null;
    }
  }
}
