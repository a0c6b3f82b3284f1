/*
 * Loads the IDE's toolbar icons and three plain images into public static fields that other code
 * reads, so constructing one instance fills them for the whole program. The constructor first
 * looks for ideJAR.jar in the given install directory. When that file exists, it decodes every
 * .gif or .png entry with ImageIO and passes it to createImage, which assigns it to a field by
 * finding a fixed file name inside the lower-cased entry path. Without the JAR,
 * generateImagesFromFile builds each icon directly from a file under an images subdirectory. Any
 * exception is only printed.
 */
package com.elvito.ide;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class ImageRessources
{
  public static String theCopyright = "\u00a9 Sample Author 2002";
  /**
   * Only the first character of Control.fileSep is kept, so the separator joined into the paths
   * below is always a single char.
   */
  private static char dirSep = Control.fileSep.charAt(0);
  // ----------------------------------------------------------------------------
  /** the image data */
  // ----------------------------------------------------------------------------
  public static ImageIcon actnIcon;
  /**
   * Each icon field stays null until an image with its file name is found. A JAR lacking that
   * entry leaves the field unset, whereas the file fallback assigns every field.
   */
  public static ImageIcon aplyIcon;
  public static ImageIcon backIcon;
  public static ImageIcon bookIcon;
  public static ImageIcon botmIcon;
  public static ImageIcon brlnIcon;
  public static ImageIcon pairIcon;
  public static ImageIcon compIcon;
  public static ImageIcon cnlnIcon;
  public static ImageIcon copyIcon;
  public static ImageIcon cutIcon;
  public static ImageIcon editIcon;
  public static ImageIcon edbtIcon;
  public static ImageIcon edthIcon;
  public static ImageIcon edtjIcon;
  public static ImageIcon edttIcon;
  public static ImageIcon edtxIcon;
  public static ImageIcon exitIcon;
  public static ImageIcon extmIcon;
  public static ImageIcon fileIcon;
  public static ImageIcon findIcon;
  public static ImageIcon fontIcon;
  public static ImageIcon fbrcIcon;
  public static ImageIcon helpIcon;
  public static ImageIcon hicmIcon;
  public static ImageIcon hicpIcon;
  public static ImageIcon hifiIcon;
  public static ImageIcon hikyIcon;
  public static ImageIcon histIcon;
  public static ImageIcon htmlIcon;
  public static ImageIcon indtIcon;
  public static ImageIcon jiveIcon;
  public static ImageIcon methIcon;
  public static ImageIcon nextIcon;
  public static ImageIcon nocpIcon;
  public static ImageIcon nosvIcon;
  public static ImageIcon optnIcon;
  public static ImageIcon paperIcon;
  public static ImageIcon pastIcon;
  public static ImageIcon prevIcon;
  public static ImageIcon ppvwIcon;
  public static ImageIcon prntIcon;
  public static ImageIcon saveIcon;
  public static ImageIcon svalIcon;
  public static ImageIcon slalIcon;
  public static ImageIcon exstIcon;
  public static ImageIcon tmplIcon;
  public static ImageIcon gbrcIcon;
  public static ImageIcon tolnIcon;
  public static ImageIcon topIcon;
  public static ImageIcon unicIcon;
  /**
   * The logo, small and cursor images are plain Image objects. In the JAR path they hold the
   * decoded BufferedImage itself, and in the file path they hold the image taken from a temporary
   * ImageIcon.
   */
  public static Image logoImage;
  public static Image smallImage;
  public static Image cursorImage;
  /**
   * Working state for the constructor's JAR scan. The constructor sets aFile, ideJarFile,
   * allEntries, aJarEntry and entryName while it walks the entries.
   */
  private File aFile;
  private JarFile ideJarFile;
  private JarEntry aJarEntry;
  private InputStream aInputStream;
  private int nrBytes;
  private byte[] imageArray;
  private String  entryName       = "";
  private String namePrefix = "com"+dirSep+"kur"+dirSep+"ide"+dirSep+"images"+dirSep;
  private Enumeration allEntries;
  private int buf                  = -1;
  private StringBuffer imageData;
  private int stringLength;
  private byte[] byteArray;
  // ----------------------------------------------------------------------------
  /**
   * Constructor which initializes the image data
   *
   * @param ideInstallDirectory   String the IDE installation directory holding the JAR file or the image files
   */
  public ImageRessources(String ideInstallDirectory)
  {
    // One try block covers both sources. If a JAR entry cannot be read or decoded, the scan stops
    // at that point, and icons assigned before it keep their images.
    try
    {
      // ------------------------------------------------------------------------
      // handle a JAR file containing all images
      // ------------------------------------------------------------------------ 
      if (ideInstallDirectory.endsWith(Control.fileSep))
      {
        // The separator is added only when the directory does not already end with
        // Control.fileSep, so a directory given with or without a trailing separator gives the
        // same JAR path.
        aFile = new File(ideInstallDirectory +"ideJAR.jar");
      }
      else
      {
        aFile = new File(ideInstallDirectory +dirSep + "ideJAR.jar");
      }
      // The JAR is used whenever the file exists. The loose image files are read only when it does
      // not.
      if (aFile.exists())
      {
        ideJarFile = new JarFile(aFile);
        allEntries = ideJarFile.entries();
        // Entries come in the JAR's own order. If two entries match the same name, the later one
        // wins, because createImage simply overwrites the field.
        while (allEntries.hasMoreElements())
        {
          // The cast is needed because allEntries is a raw Enumeration.
          aJarEntry = (JarEntry)(allEntries.nextElement());
          // Lower-casing here makes the later matching case-insensitive, so an entry stored as
          // editH.gif is found by the search string edith.gif.
          entryName = aJarEntry.getName().toLowerCase().trim();
          // .gif or .png may appear anywhere in the name, not only at its end. Directory entries
          // and other files are skipped before any decoding is tried.
          if ((entryName.indexOf(".gif")>-1) || (entryName.indexOf(".png")>-1))
          {
            // ImageIO.read returns null when no installed reader can decode the stream. The next
            // line checks for that, so createImage never receives a null image.
            BufferedImage image = ImageIO.read(ideJarFile.getInputStream(aJarEntry)); 
            if (image != null) createImage(image,entryName);
          }
        }
        // The decoded images no longer depend on the JAR, so it is closed once every entry has
        // been read.
        ideJarFile.close();
      }
      // ------------------------------------------------------------------------
      // else generate the Ressources from files
      // ------------------------------------------------------------------------
      else
      {
        // Fallback used when no JAR exists: each icon is built from its own file path.
        generateImagesFromFile(ideInstallDirectory); 
      }
    }
    catch (Exception exep)
    {
      // The error is printed and not rethrown, so construction returns normally. Any field the
      // scan had not reached keeps its previous value, which is null on first use.
      System.out.println("Exception occured:" + exep);
    }
  }
  // end Constructor
  // -----------------------------------------------------------------------
  /**
   * method to create images
  **/
  // ----------------------------------------------------------------------------------
  private void createImage(Image anImage, String imageName)
  {
    // Each image is checked against every name below, and each test sets its field whenever its
    // fixed name occurs anywhere in the lower-cased path. Among these names the only overlaps are
    // find.gif inside hifind.gif and save.gif inside nosave.gif, and the nested checks handle
    // both.
    String aSearchString = "";
    ImageIcon anImageIcon = null;
    String actImageName = "";
    // The lower-cased entry name becomes the icon's description.
    anImageIcon = new ImageIcon(anImage,imageName);
    // Lower-casing again keeps matching case-insensitive even for a caller that passes a
    // mixed-case name.
    actImageName = imageName.toLowerCase();
    actImageName = actImageName.trim();
    // -------------------------------
    // find action image
    // -------------------------------
    aSearchString = "action.gif";
    // indexOf rather than equals lets the fixed name match the end of a full JAR path, such as one
    // ending in images/action.gif with its directory prefix.
    if (actImageName.indexOf(aSearchString) > -1)
    {
      actnIcon = anImageIcon;
    }
    // -------------------------------
    // find apply image
    // -------------------------------
    aSearchString = "apply.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      aplyIcon = anImageIcon;
    }
    // -------------------------------
    // find back image
    // -------------------------------
    aSearchString = "back.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      backIcon = anImageIcon;
    }
    // -------------------------------
    // find bookmark image
    // -------------------------------
    aSearchString = "bookmark.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      bookIcon = anImageIcon;
    }
    // -------------------------------
    // find bottomline image
    // -------------------------------
    aSearchString = "bottom.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      botmIcon = anImageIcon;
    }
    // -------------------------------
    // find break image
    // -------------------------------
    aSearchString = "break.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      brlnIcon = anImageIcon;
    }
    // -------------------------------
    // find pair check image
    // -------------------------------
    aSearchString = "check.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      pairIcon = anImageIcon;
    }
    // -------------------------------
    // find compile image
    // -------------------------------
    aSearchString = "compile.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      compIcon = anImageIcon;
    }
    // -------------------------------
    // find connecting line image
    // -------------------------------
    aSearchString = "conline.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      cnlnIcon = anImageIcon;
    }
    // -------------------------------
    // find copy image
    // -------------------------------
    aSearchString = "copy.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      copyIcon = anImageIcon;
    }
    // -------------------------------
    // find cut image
    // -------------------------------
    aSearchString = "cut.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      cutIcon = anImageIcon;
    }
    // -------------------------------
    // find edit image
    // -------------------------------
    aSearchString = "edit.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      editIcon = anImageIcon;
    }
    // -------------------------------
    // find edit between tags image
    // -------------------------------
    aSearchString = "editbt.gif";
    // editbt.gif does not contain edit.gif, because bt comes before the dot, so the edit test
    // above does not claim this entry.
    if (actImageName.indexOf(aSearchString) > -1)
    {
      edbtIcon = anImageIcon;
    }
    // -------------------------------
    // find edit HTML tag image
    // -------------------------------
    aSearchString = "edith.gif";
    // A name stored as editH.gif reaches this test already lower-cased as edith.gif.
    if (actImageName.indexOf(aSearchString) > -1)
    {
      edthIcon = anImageIcon;
    }
    // -------------------------------
    // find edit Java tag image
    // -------------------------------
    aSearchString = "editj.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      edtjIcon = anImageIcon;
    }
    // -------------------------------
    // find edit Tag tag image
    // -------------------------------
    aSearchString = "editt.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      edttIcon = anImageIcon;
    }
    // -------------------------------
    // find edit X Form tag image
    // -------------------------------
    aSearchString = "editx.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      edtxIcon = anImageIcon;
    }
    // -------------------------------
    // find exit image
    // -------------------------------
    aSearchString = "exit.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      exitIcon = anImageIcon;
    }
    // -------------------------------
    // find extract image
    // -------------------------------
    aSearchString = "extract.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      extmIcon = anImageIcon;
    }
    // -------------------------------
    // find file image
    // -------------------------------
    aSearchString = "file.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      fileIcon = anImageIcon;
    }
    // -------------------------------
    // find find image
    // skip specials (highlight find)
    // -------------------------------
    aSearchString = "find.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      // find.gif is also a substring of hifind.gif. This inner test keeps the highlight image from
      // overwriting findIcon, while hifind.gif still sets hifiIcon further down.
      if (actImageName.indexOf("hifind.gif") == -1)
      {
        findIcon = anImageIcon;
      }
    }
    // -------------------------------
    // find font size image
    // -------------------------------
    aSearchString = "fontsize.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      fontIcon = anImageIcon;
    }
    // -------------------------------
    // find from brace image
    // -------------------------------
    aSearchString = "frombrace.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      fbrcIcon = anImageIcon;
    }
    // -------------------------------
    // find help image
    // -------------------------------
    aSearchString = "help.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      helpIcon = anImageIcon;
    }
    // -------------------------------
    // find hilited comment image
    // -------------------------------
    aSearchString = "hicom.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      hicmIcon = anImageIcon;
    }
    // -------------------------------
    // find hilited HTML comment tags image
    // -------------------------------
    aSearchString = "hicpt.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      hicpIcon = anImageIcon;
    }
    // -------------------------------
    // find highlite find image
    // -------------------------------
    aSearchString = "hifind.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      hifiIcon = anImageIcon;
    }
    // -------------------------------
    // find highlite keyword image
    // -------------------------------
    aSearchString = "hikey.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      hikyIcon = anImageIcon;
    }
    // -------------------------------
    // find histr image
    // -------------------------------
    aSearchString = "histr.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      histIcon = anImageIcon;
    }
    // -------------------------------
    // find html image
    // -------------------------------
    aSearchString = "html.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      htmlIcon = anImageIcon;
    }
    // -------------------------------
    // find indent image
    // -------------------------------
    aSearchString = "indent.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      indtIcon = anImageIcon;
    }
    // -------------------------------
    // find jive lint image
    // -------------------------------
    aSearchString = "jivelint.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      jiveIcon = anImageIcon;
    }
    // -------------------------------
    // find method image
    // -------------------------------
    aSearchString = "method.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      methIcon = anImageIcon;
    }
    // -------------------------------
    // find next image
    // -------------------------------
    aSearchString = "next.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      nextIcon = anImageIcon;
    }
    // -------------------------------
    // find no comment tag image
    // -------------------------------
    aSearchString = "nocpt.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      nocpIcon = anImageIcon;
    }
    // -------------------------------
    // find no save icon image
    // -------------------------------
    aSearchString = "nosave.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      nosvIcon = anImageIcon;
    }
    // -------------------------------
    // find options icon image
    // -------------------------------
    aSearchString = "options.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      optnIcon = anImageIcon;
    }
    // -------------------------------
    // find paper image
    // -------------------------------
    aSearchString = "paper.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      paperIcon = anImageIcon;
    }
    // -------------------------------
    // find paste image
    // -------------------------------
    aSearchString = "paste.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      pastIcon = anImageIcon;
    }
    // -------------------------------
    // find prev image
    // -------------------------------
    aSearchString = "prev.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      prevIcon = anImageIcon;
    }
    // -------------------------------
    // find preview print image
    // -------------------------------
    aSearchString = "preview.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      ppvwIcon = anImageIcon;
    }
    // -------------------------------
    // find print image
    // -------------------------------
    aSearchString = "print.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      prntIcon = anImageIcon;
    }
    // -------------------------------
    // find save image
    // -------------------------------
    aSearchString = "save.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      // Same guard as for find: nosave.gif contains save.gif, so without this check the no-save
      // image would replace saveIcon whenever it came later in the JAR.
      if (actImageName.indexOf("nosave.gif") == -1)
      {
        saveIcon = anImageIcon;
      }
    }
    // -------------------------------
    // find save all image
    // -------------------------------
    aSearchString = "saveall.gif";
    // saveall.gif does not contain save.gif, since "all" comes before the dot, so only this test
    // fires for it.
    if (actImageName.indexOf(aSearchString) > -1)
    {
      svalIcon = anImageIcon;
    }
    // -------------------------------
    // find select all image
    // -------------------------------
    aSearchString = "selall.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      slalIcon = anImageIcon;
    }
    // -------------------------------
    // find extract String tag image
    // -------------------------------
    aSearchString = "strings.gif";
    // Field names do not always follow file names: strings.gif fills exstIcon and tobrace.gif
    // fills gbrcIcon. Adding an icon therefore needs a field, a test here and a matching line in
    // generateImagesFromFile.
    if (actImageName.indexOf(aSearchString) > -1)
    {
      exstIcon = anImageIcon;
    }
    // -------------------------------
    // find template tag image
    // -------------------------------
    aSearchString = "template.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      tmplIcon = anImageIcon;
    }
    // -------------------------------
    // find to brace tag image
    // -------------------------------
    aSearchString = "tobrace.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      gbrcIcon = anImageIcon;
    }
    // -------------------------------
    // find to line image
    // -------------------------------
    aSearchString = "toline.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      tolnIcon = anImageIcon;
    }
    // -------------------------------
    // find top line image
    // -------------------------------
    aSearchString = "top.gif";
    // top.gif is not contained in any other name of this set, so this test needs no guard.
    if (actImageName.indexOf(aSearchString) > -1)
    {
      topIcon = anImageIcon;
    }
    // -------------------------------
    // find unicode tag image
    // -------------------------------
    aSearchString = "unicode.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      unicIcon = anImageIcon;
    }
     // -------------------------------
    // find JAde image
    // -------------------------------
    aSearchString = "jade.gif";
    // These last three tests store the raw Image rather than the icon built above. jadesmal.gif
    // does not contain jade.gif, so the logo and the small image never collide.
    if (actImageName.indexOf(aSearchString) > -1)
    {
      logoImage = anImage;
    }
    // -------------------------------
    // find small JAde image
    // -------------------------------
    aSearchString = "jadesmal.gif";
    if (actImageName.indexOf(aSearchString) > -1)
    {
      smallImage = anImage;
    }
    // -------------------------------
    // find cursor image
    // -------------------------------
    aSearchString = "noinput.png";
    // This is the only .png name in the set. Other .png entries are decoded but match nothing, and
    // their icons are discarded.
    if (actImageName.indexOf(aSearchString) > -1)
    {
      cursorImage = anImage;
    }
    
  }
  // end createImage
  // ----------------------------------------------------------------------------------
  /**
   * method to read image data from files
  **/
  // ----------------------------------------------------------------------------------
  private void generateImagesFromFile(String ideImageDirectory)
  {
    String actImageDirectory = "";
    // Same trailing-separator handling as for the JAR path, so actImageDirectory always ends with
    // dirSep and file names can be appended directly.
    if (ideImageDirectory.endsWith(Control.fileSep))
    {
      actImageDirectory = ideImageDirectory + "com" + dirSep + "kur" + dirSep + "ide" + dirSep + "images" + dirSep;
    }
    else
    {
      actImageDirectory = ideImageDirectory + dirSep + 
                                          "com" + dirSep + "kur"   + dirSep + 
                                          "ide" + dirSep + "images"+ dirSep;
    }
    // Unlike the JAR scan, every field here is assigned unconditionally from a fixed path, and
    // this method does not check whether each file exists.
    actnIcon = new ImageIcon(actImageDirectory+"action.gif");
    aplyIcon = new ImageIcon(actImageDirectory+"apply.gif");
    backIcon = new ImageIcon(actImageDirectory+"back.gif");
    bookIcon = new ImageIcon(actImageDirectory+"bookmark.gif");
    botmIcon = new ImageIcon(actImageDirectory+"bottom.gif");
    brlnIcon = new ImageIcon(actImageDirectory+"break.gif");
    pairIcon = new ImageIcon(actImageDirectory+"check.gif");
    compIcon = new ImageIcon(actImageDirectory+"compile.gif");
    cnlnIcon = new ImageIcon(actImageDirectory+"conline.gif");
    copyIcon = new ImageIcon(actImageDirectory+"copy.gif");
    cutIcon  = new ImageIcon(actImageDirectory+"cut.gif");
    editIcon = new ImageIcon(actImageDirectory+"edit.gif");
    edbtIcon = new ImageIcon(actImageDirectory+"editbt.gif");
    // These four names contain capitals (editH, editJ, editT, editX) and are used exactly as
    // written, whereas the JAR scan matches their lower-cased forms.
    edthIcon = new ImageIcon(actImageDirectory+"editH.gif");
    edtjIcon = new ImageIcon(actImageDirectory+"editJ.gif");
    edttIcon = new ImageIcon(actImageDirectory+"editT.gif");
    edtxIcon = new ImageIcon(actImageDirectory+"editX.gif");
    exitIcon = new ImageIcon(actImageDirectory+"exit.gif");
    extmIcon = new ImageIcon(actImageDirectory+"extract.gif");
    fileIcon = new ImageIcon(actImageDirectory+"file.gif");
    findIcon = new ImageIcon(actImageDirectory+"find.gif");
    fontIcon = new ImageIcon(actImageDirectory+"fontsize.gif");
    fbrcIcon = new ImageIcon(actImageDirectory+"frombrace.gif");
    helpIcon = new ImageIcon(actImageDirectory+"help.gif");
    hicmIcon = new ImageIcon(actImageDirectory+"hicom.gif");
    hicpIcon = new ImageIcon(actImageDirectory+"hicpt.gif");
    hifiIcon = new ImageIcon(actImageDirectory+"hifind.gif");
    hikyIcon = new ImageIcon(actImageDirectory+"hikey.gif");
    histIcon = new ImageIcon(actImageDirectory+"histr.gif");
    htmlIcon = new ImageIcon(actImageDirectory+"html.gif");
    indtIcon = new ImageIcon(actImageDirectory+"indent.gif");
    jiveIcon = new ImageIcon(actImageDirectory+"jivelint.gif");
    methIcon = new ImageIcon(actImageDirectory+"method.gif");
    nextIcon = new ImageIcon(actImageDirectory+"next.gif");
    nocpIcon = new ImageIcon(actImageDirectory+"nocpt.gif");
    nosvIcon = new ImageIcon(actImageDirectory+"nosave.gif");
    optnIcon = new ImageIcon(actImageDirectory+"options.gif");
    paperIcon= new ImageIcon(actImageDirectory+"paper.gif");
    pastIcon = new ImageIcon(actImageDirectory+"paste.gif");
    prevIcon = new ImageIcon(actImageDirectory+"prev.gif");
    ppvwIcon = new ImageIcon(actImageDirectory+"preview.gif");
    prntIcon = new ImageIcon(actImageDirectory+"print.gif");
    saveIcon = new ImageIcon(actImageDirectory+"save.gif");
    svalIcon = new ImageIcon(actImageDirectory+"saveall.gif");
    slalIcon = new ImageIcon(actImageDirectory+"selall.gif");
    exstIcon = new ImageIcon(actImageDirectory+"strings.gif");
    tmplIcon = new ImageIcon(actImageDirectory+"template.gif");
    gbrcIcon = new ImageIcon(actImageDirectory+"tobrace.gif");
    tolnIcon = new ImageIcon(actImageDirectory+"toline.gif");
    topIcon  = new ImageIcon(actImageDirectory+"top.gif");
    unicIcon = new ImageIcon(actImageDirectory+"unicode.gif");
    // The three plain images come from a temporary ImageIcon via getImage, because these fields
    // are of type Image.
    logoImage= new ImageIcon(actImageDirectory+"jade.gif").getImage();
    smallImage=new ImageIcon(actImageDirectory+"jadesmal.gif").getImage();
    cursorImage=new ImageIcon(actImageDirectory+"noinput.png").getImage();

  }
  // end generateImagesFromFile
  } // end ImageRessources class
