/*
 * Opens a preview window showing a one-line "Hello World!" text print.
 */
import li.netcat.print.util.TextPrint;

public class PrintPreviewExample
{
  public static void main(String[] args)
  {
    new PrintPreview(new TextPrint("Hello World!")).open();
  }
}
