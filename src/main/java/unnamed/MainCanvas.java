package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/** Placeholder for the game's canvas, which this code does not hold: it paints a blank screen. */
public class MainCanvas extends Canvas {
  public static int state;

  protected void paint(Graphics g) {
    g.setColor(0xFFFFFF);
    g.fillRect(0, 0, this.getWidth(), this.getHeight());
  }
}
