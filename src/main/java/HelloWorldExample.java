/*
 * Sends a single "Hello World!" TextPrint straight to a printer through PrintManager, printing the
 * stack trace if a PrinterException is thrown.
 */
import java.awt.print.PrinterException;

import li.netcat.print.PrintManager;
import li.netcat.print.util.TextPrint;

public class HelloWorldExample
{
  public static void main(String[] args)
  {
    try {
      new PrintManager(new TextPrint("Hello World!")).print(true);
    } catch (PrinterException cause) {
      cause.printStackTrace();
    }
  }
}
