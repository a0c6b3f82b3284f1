/*
 * Switches the program's user-interface text between two languages by writing string literals
 * straight into public static fields of the classes that show them. Each static method serves one
 * target class: it takes a language code, falls back to 0 unless the code is 0 or 1, and then runs
 * one of two blocks of assignments, English for 0 and German for 1. Nothing is returned or read
 * back, so the static fields are the only shared state. A later call overwrites an earlier one,
 * and a target class sees the new text only where it reads a field after the call. The methods are
 * independent and may run in any order.
 */
package com.elvito.ide;

/**
 * Holds no instance state; all work is done by the static setters, one per user-interface class,
 * each following the same clamp-then-assign pattern.
 */
public class LangConst {

public static String theCopyright = "\u00A9 "+
      "Alex Sample, 2000";
  /**
  Utility class supporting the language selection /   English = 0 /  German = 1.
 */
LangConst(int l, String id) {
}
  /**
   * Fills the static label, button and caption fields of BaseParmDialog. Fields named lb are
   * labels, bt are button captions and c are messages, going by the text they receive. Each field
   * is reassigned on every call, so calling this again with the other code switches every one of
   * these texts in one step.
   */
  public static void setBaseParmDialogLang (int lang) {
   // Defaults to 0 so that any code outside the supported range ends up as English instead of
   // leaving the fields untouched.
   int uLang = 0;
   // Only 0 and 1 pass both bounds. Worked cases: lang 1 gives uLang 1 (German); lang 2, -1 or
   // Integer.MIN_VALUE fail a bound, so uLang stays 0 (English). Because lang is a primitive int
   // there is no null case.
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   // The two checks are separate ifs, not an if-else chain, but since uLang can only be 0 or 1
   // after the clamp, exactly one block runs per call.
   if (uLang == 0) {
      BaseParmDialog.lb1 = "Add, remove or select the relevant parameter entries";
      BaseParmDialog.lb2 = "Browsers";
      BaseParmDialog.lb3 = "External Editors";
      BaseParmDialog.lb4 = "HTML Editors";
      BaseParmDialog.lb5 = "Selected Entry";
      BaseParmDialog.lb6 = "Java Dev. Kit";
      BaseParmDialog.lb7 = "Code Checker";
      BaseParmDialog.lb8 = "XML Editors";
      BaseParmDialog.lb9 = "JDK Documentation";

      BaseParmDialog.bt0 = "Help";
      BaseParmDialog.bt1 = "Exit";
      BaseParmDialog.bt2 = "Remove All";
      BaseParmDialog.bt3 = "Find and add";
      BaseParmDialog.bt4 = "Remove";
      BaseParmDialog.bt5 = "Set Default";
      BaseParmDialog.bt6 = "Edit";
      BaseParmDialog.bt7 = "Update Entry";
      BaseParmDialog.bt8 = "Start here";
      BaseParmDialog.bt9 = "Search";

      // This value is the same in both branches, so switching language leaves it unchanged; a
      // change to it must be made in both blocks.
      BaseParmDialog.c00 = "JadeEdit";
      BaseParmDialog.c01 = "no entries";
      BaseParmDialog.c02 = "Select a Desired Browser";
      BaseParmDialog.c03 = "Select a Desired External Editor";
      BaseParmDialog.c04 = "Select a Desired HTML Editor";
      BaseParmDialog.c05 = "not defined";
      BaseParmDialog.c06 = "Select a Desired JDK";
      BaseParmDialog.c07 = "Select a Desired Code Checker";
      BaseParmDialog.c08 = "Invalid directory specification ";
      BaseParmDialog.c09 = "JDK";
      BaseParmDialog.c10 = "Search for JDK ended! ";
      BaseParmDialog.c11 = "Web-Browser";
      BaseParmDialog.c12 = "Initial search ended! ";
      BaseParmDialog.c13 = "Initial search started. Please be patient!";

        // The setup hint is a single literal; any line wrapping must happen wherever the text is
        // displayed, since no line breaks are embedded here.
        BaseParmDialog.t01 = "First setup action is to set at least one parameter of each type and make it the default!";

      }
    // German counterparts of the assignments above, key for key, so after either branch the same
    // set of BaseParmDialog fields has been written.
    if (uLang == 1) {
      // Umlauts are written as Unicode escapes. Java turns these escapes into characters before
      // parsing, so the source stays plain ASCII and compiles the same whatever encoding the build
      // uses.
      BaseParmDialog.lb1 = "Hinzuf\u00fcgen, entfernen, ausw\u00e4hlen der relevanten Eintr\u00e4ge";
      BaseParmDialog.lb2 = "Browser";
      BaseParmDialog.lb3 = "Editoren";
      BaseParmDialog.lb4 = "HTML Editoren";
      BaseParmDialog.lb5 = "Gew\u00e4hlter Eintrag";
      BaseParmDialog.lb6 = "Java Dev. Kit";
      BaseParmDialog.lb7 = "Code Checker";
      BaseParmDialog.lb8 = "XML Editoren";
      BaseParmDialog.lb9 = "JDK Dokumentation";

      BaseParmDialog.bt0 = "Hilfe";
      BaseParmDialog.bt1 = "Beenden";
      BaseParmDialog.bt2 = "Alle L\u00f6schen";
      BaseParmDialog.bt3 = "Hinzuf\u00fcgen";
      BaseParmDialog.bt4 = "Entfernen";
      BaseParmDialog.bt5 = "Als Default";
      BaseParmDialog.bt6 = "Editieren";
      BaseParmDialog.bt7 = "Eintrag \u00e4ndern";
      BaseParmDialog.bt8 = "Hier starten";
      BaseParmDialog.bt9 = "Suchen";

      BaseParmDialog.c00 = "JadeEdit";
      BaseParmDialog.c01 = "keine Eintr\u00e4ge";
      BaseParmDialog.c02 = "Gew\u00fcnschten Browser ausw\u00e4hlen";
      BaseParmDialog.c03 = "Gew\u00fcnschten externen Editor ausw\u00e4hlen";
      BaseParmDialog.c04 = "Gew\u00fcnschten HTML Editor ausw\u00e4hlen";
      BaseParmDialog.c05 = "nicht definiert";
      BaseParmDialog.c06 = "Gew\u00fcnschtes JDK ausw\u00e4hlen";
      BaseParmDialog.c07 = "Gew\u00fcnschten Code Checker ausw\u00e4hlen";
      BaseParmDialog.c08 = "Ung\u00fcltige Verzeichnis Specification ";
      BaseParmDialog.c09 = "JDK";
      BaseParmDialog.c10 = "Suche nach JDK beendet! ";
      BaseParmDialog.c11 = "Web-Browser";
      BaseParmDialog.c12 = "Erste Suche beended! ";
      BaseParmDialog.c13 = "Erste Suche gestartet. Bitte warten!";

      BaseParmDialog.t01 = "Erste Setup Aktion: Setzen Sie mindestens einen Parameter jeden Typs und machen ihn zum Default Wert!";

      }
    }

  /**
   * Sets the three button captions for ClipboardViewer. Each caption carries one space on both
   * sides, and that padding is part of the stored text in both languages.
   */
  public static void setClipboardViewerLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      // The surrounding spaces belong to the value; removing them changes what is stored and what
      // any reader of the field receives.
      ClipboardViewer.blClear = " Clear ";
      ClipboardViewer.blQuit = " Return ";
      ClipboardViewer.blRefresh = " Refresh ";

    }
    if (uLang == 1) {
      ClipboardViewer.blClear = " L\u00f6schen ";
      ClipboardViewer.blQuit = " Zur\u00fcck ";
      ClipboardViewer.blRefresh = " Aktualisieren ";

    }
    }

  /**
   * Sets the headings and button captions for CompMsgDialog. The three heading texts end in a
   * colon and a space, so any text placed directly after one of them is already separated from the
   * colon.
   */
  public static void setCompMsgDialogLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      // The heading names three actions in one string, separated by slashes; it is a single
      // caption, not a list that is split anywhere here.
      CompMsgDialog.lcnm = "Compiled/Checked/Executed Class: ";
      CompMsgDialog.emsg = "Error-Messages: ";
      CompMsgDialog.omsg = "Output-Messages: ";
      CompMsgDialog.blc = " Clear ";
      CompMsgDialog.ble = " Errors ";
      CompMsgDialog.blm = " Messages ";
      CompMsgDialog.bledt = " Edit Class ";
      CompMsgDialog.blger = " Goto Error ";
      CompMsgDialog.blprt = " Show in Editor ";

      }
    if (uLang == 1) {
      CompMsgDialog.lcnm = "Umgewandelte/Gepr\u00fcfte/Ausgef\u00fchrte Klasse: ";
      CompMsgDialog.emsg = "Fehlernachrichten: ";
      CompMsgDialog.omsg = "Ausgabenachrichten: ";
      CompMsgDialog.blc = " L\u00f6schen ";
      CompMsgDialog.ble = " Fehler ";
      CompMsgDialog.blm = " Nachrichten ";
      CompMsgDialog.bledt = " Klasse Editieren ";
      CompMsgDialog.blger = " zu Fehler ";
      CompMsgDialog.blprt = " Im Editor anzeigen ";

      }
    }

  /**
   * Fills the largest set of fields, all on Control: menu titles and entries (the m-prefixed
   * names) and general messages and titles (the c-prefixed ones). Both branches write the same
   * keys, so after either call every field listed has a value of the chosen language.
   */
  public static void setControlLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      // The two look-and-feel menu texts come first; the order of the assignments inside a block
      // has no effect because each one writes a different field.
      Control.mDLF ="Set Default Look and Feel";
      Control.mXLF ="Set Cross Platform Look and Feel";
      Control.mFil = "File";
      Control.mFun ="Functions";
      Control.mPrj = "Project Actions";
      Control.mJFl = "Java Files";
      Control.mHFl = "HTML Files";
      Control.mXFl = "XML Files";
      Control.mJCT = "Code Templates";
      Control.mMFL = "Miscellaneous Files";
      Control.mHlp = "Help";

      Control.mDSV = "Display Selected Values";
      Control.mSet = "Settings";
      Control.mFnt = "Set display font properties";
      Control.mExt = "Exit";

      Control.mWoP = "Work on Projects";
      Control.mClP = "Close Project";
      Control.mCaP = "Compile active Project";
      Control.mGHF = "Generate Header Files for JNI";
      Control.mGWF = "Generate Window Frame";
      Control.mGDW = "Generate Dialog Window";
      Control.mUEx = "Invoke User Exit";
      Control.mSHE = "Start HTML-Editor";
      Control.mSXE = "Start XML-Editor";
      Control.mSUML= "Start UML-Editor UMLet V1.4";
      Control.mSJD = "Show Java API Doc";
      Control.mSPD = "Show Package API Doc";
      Control.mCli = "Show clipboard content";

      Control.mCnt = "Display Help";
      Control.mIndex = "Table of Content";
      Control.mIntro = "Introduction";
      Control.mSetup = "Setup";
      Control.mProj = "Project Actions";
      Control.mEdit = "Editor";
      Control.mGenF = "Frame Window Generation";
      Control.mGenD = "Dialog Window Generation";
      Control.mInst = "Installation";
      Control.mAbt = "About Jade IDE";

      Control.mDPr = "Define/Update Projects";
      Control.mMBP = "Maintain Basic Parameters";

      // The title begins with a space and ends with the registered sign escape, both part of the
      // stored value.
      Control.mwTit =" JadeIDE - Integrated Development Environment for Java\u00AE";
      Control.mSTE = "Edit with external Editor";
      Control.mEJE = "Edit with JADE-Editor";
      Control.mCNC = "Create & Initilaize File";
      Control.mDSF = "Delete a Project File";
      Control.mCFl = "Compile selected File";
      Control.mRAc = "Run Application";
      Control.mRAt = "Run Applet";
      Control.mGJD = "Generate Java Doc (standard)";
      Control.mGJDT= "Generate Java Doc (modified)";
      Control.mGJar= "Generate JAR Archive File";
      Control.mMPP = "Modify Project Parameters";
      Control.mCnA = "Cancel active action";
      Control.mACP = "Archive current project";
      Control.mRfA = "Restore from archive";
      Control.mMtA = "Maintain Archives";

      Control.mInt = "JadeIDE in the Internet";
      Control.mFor = "JadeIDE Forum";
      Control.mPosW = "Main Window to Top";
      Control.c0 = " JadeIDE - Development Environment";
      Control.c1 ="parameter";
      Control.c2 = "Parameters";
      Control.c3 ="parameter";
      Control.c4 = "project";
      Control.c5 = "Project";
      Control.c6 = "project";
      Control.c7 = "JadeIDE - Base-Parameter Specification";
      Control.c8 = "JadeIDE - Actual Parameter Selection";
      Control.c9 = "JadeIDE Project Selection";
      Control.c10 = "Package Doc. Selection";
      // Unlike the surrounding captions this value names a help page, and the two branches give
      // different file names, so the language setting also chooses which page is named.
      Control.c11 = "jidehelp_e.htm ";
      Control.c12 = "JadeIDE - Dialog Window Generation ";
      Control.c13 = "   Act. Element  ";
      Control.c14 = "   New Element";
      Control.c15 = "   Act. Package ";
      Control.c16 = "   Act.class file";
      Control.c17 = "   Actual URL   ";
      Control.c18 = "JadeIDE - Generate Window Frame ";
      Control.c19 = "Select a Java file";
      Control.c20 = " Actual System Clipboard Content";
      Control.c21 = " Define / Update Development Project";
      Control.c22 = "Activated Base Parameters :";
      Control.c23 = "< - parameter value OK!";
      Control.c24 = "< - parameter value erronous!";
      Control.c25 = "< - parameter not relevant! (OK) ";
      Control.c26 = "Modify presentation font properties";
      Control.c27 = "Generate JavaDoc Project Documentation";
      Control.c28 = "Create Jar Archive";
      Control.c29 = "part";
      Control.c30 = "   Actual file";

      }
    // Assigns the same Control fields as the English block but in a somewhat different order; only
    // the final value of each field matters, so the order carries no meaning.
    if (uLang == 1) {
      Control.mDLF ="Standard Look and Feel setzen";
      Control.mXLF ="Cross Platform Look and Feel setzen";

      Control.mFil = "Datei";
      Control.mFun ="Funktionen";
      Control.mPrj = "Projektaktionen";
      Control.mJFl = "Java Dateien";
      Control.mHFl = "HTML Dateien";
      Control.mXFl = "XML Dateien";
      Control.mJCT = "Kode Schablonen";
      Control.mMFL = "Andere Dateien";
      Control.mHlp = "Hilfe";

      Control.mDSV = "Ausgew\u00e4hlte Werte anzeigen";
      Control.mSet = "Parameterwerte definieren";
      Control.mFnt = "Anzeigefonts modifizieren";
      Control.mExt = "Ende";

      Control.mWoP = "Projekt ausw\u00e4hlen";
      Control.mClP = "Projekt beenden";
      Control.mCaP = "Aktives Projekt umwandeln";
      Control.mGHF = "Header Dateien f\u00fcr JNI erzeugen";
      Control.mGWF = "Windowframe erzeugen";
      Control.mGDW = "Dialogfenster erzeugen";
      Control.mUEx = "Benutzerfunktion aufrufen";
      Control.mSHE = "HTML-Editor aufrufen";
      Control.mSXE = "XML-Editor aufrufen";
      Control.mSUML= "UML-Editor UMLet V1.4 aufrufen";
      Control.mSJD = "Java API Doku anzeigen";
      Control.mSPD = "Package API Doku anzeigen";
      Control.mCli = "Zwischenablageinhalt anzeigen";

      Control.mCnt = "Hilfe anzeigen";
      Control.mIndex = "Inhaltsverzeichnis";
      Control.mIntro = "Einf\u00fchrung";
      Control.mSetup = "Setup";
      Control.mProj = "Projektaktionen";
      Control.mGenF = "Frame Fenster generieren";
      Control.mGenD = "Dialog Fenster generieren";
      Control.mEdit = "Editor";
      Control.mInst = "Installation";
      Control.mAbt = "\u00DCber Jade IDE";

      Control.mwTit =" JadeIDE - Integrierte Entwicklungsumgebung f\u00FCr Java\u00AE";
      // The cancel-action text sits here rather than near the archive entries as in the English
      // block; it still writes the same field once.
      Control.mCnA = "Aktive Aktion abbrechen";
      Control.mDPr = "Projektdefinition vornehmen";
      Control.mMBP = "Basisparameter verwalten";
      Control.mSTE = "Editieren mit externem Editor";
      Control.mEJE = "Editieren mit JADE-Editor";
      Control.mCNC = "Datei erzeugen und initialisieren";
      Control.mDSF = "Projektdatei l\u00f6schen";
      Control.mCFl = "Selektierte Datei umwandlen";
      Control.mRAc = "Anwendung ausf\u00fchren";
      Control.mRAt = "Applet ausf\u00fchren";
      Control.mGJD = "Java Doc generieren (standard)";
      Control.mGJDT= "Java Doc generieren (modifizert)";
      Control.mGJar= "JAR Archivdatei generieren";
      Control.mMPP = "Proj. Parm. modifizieren";
      Control.mACP = "Aktuelles Projekt archivieren";
      Control.mRfA = "Archiviertes Projekt zur\u00fcckladen";
      Control.mMtA = "Archive verwalten";
      Control.mInt = "JadeIDE im Internet";
      Control.mFor = "JadeIDE Forum";
      Control.mPosW = "Hauptfenster nach oben";
      Control.c0 = " Jade - Java Entwicklungsumgebung";
      Control.c1 ="Parameterdateien";
      Control.c2 = "Parameterwerte";
      Control.c3 ="Parameterwerte";
      Control.c4 = "Projektdateien";
      Control.c5 = "Projekt";
      Control.c6 = "Projektdaten";
      Control.c7 = "JadeIDE - Basisparameter Festlegung";
      Control.c8 = "JadeIDE - Aktuelle Parameterauswahl";
      Control.c9 = "JadeIDE Projektauswahl";
      Control.c10 = "Auswahl Paketdokumentation";
      // German counterpart of the help page name above; the two names differ only in one letter
      // before the extension.
      Control.c11 = "jidehelp_d.htm ";
      Control.c12 = "JadeIDE - Dialog Fenster Erzeugen ";
      Control.c13 = "   Akt. Element";
      Control.c14 = " Neues Element";
      Control.c15 = "    Akt. Paket   ";
      Control.c16 = "   Akt. Klasse ";
      Control.c17 = "   Aktuelle URL";
      Control.c18 = "JadeIDE - Window Frame Erzeugen ";
      Control.c19 = "Bitte eine Java Datei ausw\u00e4hlen";
      Control.c20 = " Momentaner Inhalt der System Zwischenablage";
      Control.c21 = " Entwicklungsprojekt Definieren / Aendern";
      Control.c22 = "Aktivierte Basisparameter :";
      Control.c23 = "< - Parameterwert OK!";
      Control.c24 = "< - Parameterwert ungueltig!";
      Control.c25 = "< - Parameter nicht erforderlich! (OK) ";
      Control.c26 = "Anzeigefont-Eigenschaften \u00E4ndern";
      Control.c27 = "JavaDoc Projektdokumentation erzeugen";
      Control.c28 = "Jar Archiv erstellen";
      Control.c29 = "Teil";
      Control.c30 = "   Aktuelle Datei";

      }
    }

  /**
   * Sets button captions and form labels for CreateFileDialog. The file-initialization choices
   * further down keep a leading space in both languages.
   */
  public static void setCreateFileDialogLang (int lang) {

   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      CreateFileDialog.bl0 = "Help";
      CreateFileDialog.bl1 = "Find";
      CreateFileDialog.bl2 = "Clear";
      CreateFileDialog.bl3 = "Quit";
      CreateFileDialog.bl4 = "Execute";
      CreateFileDialog.bl5 = "Modify";

      CreateFileDialog.c01 = "File/Class name:";
      CreateFileDialog.c02 = "File type :";
      CreateFileDialog.c03 = "Specify dersired file initialization:";
      CreateFileDialog.c04 = "Copy from:";
      // These two choice texts start with one space in both branches, keeping the same padding
      // whichever language is set.
      CreateFileDialog.c05 = " none";
      CreateFileDialog.c06 = " default";
      CreateFileDialog.c07 = "Template:";
      CreateFileDialog.c08 = "Select the initialization file";

      }
    if (uLang == 1) {
      CreateFileDialog.bl0 = "Hilfe";
      CreateFileDialog.bl1 = "Suchen";
      CreateFileDialog.bl2 = "Grundstellung";
      CreateFileDialog.bl3 = "Zur\u00FCck";
      CreateFileDialog.bl4 = "Ausf\u00FChren";
      CreateFileDialog.bl5 = "\u00C4ndern";

      CreateFileDialog.c01 = "Datei/Klassen-Name";
      CreateFileDialog.c02 = "Datei Typ";
      CreateFileDialog.c03 = "Gew\u00FCnschte Datei-Initialisierung festlegen";
      CreateFileDialog.c04 = "\u00DCbernehmen aus";
      CreateFileDialog.c05 = " keine";
      CreateFileDialog.c06 = " standard";
      CreateFileDialog.c07 = "Schablone";
      CreateFileDialog.c08 = "Initialisierungsdatei ausw\u00E4hlen";

      }

    }

  /**
   * Sets the refresh and close captions, the panel title and two section headings for
   * CurSetDisplay.
   */
  public static void setCurSetDisplayLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      CurSetDisplay.blr = " Refresh ";
      CurSetDisplay.blc = " Close ";
      CurSetDisplay.spl = "Currently Selected Parameters";
      CurSetDisplay.c01 = "Basic Parameters:";
      CurSetDisplay.c02 = "Project Parameters:";

      }
    if (uLang == 1) {
      CurSetDisplay.blr = " Aktualisieren ";
      CurSetDisplay.blc = " Schliessen ";
      CurSetDisplay.spl = "Momentan ausgew\u00E4hlte Parameterwerte";
      CurSetDisplay.c01 = "Basis-Parameter:";
      CurSetDisplay.c02 = "Projekt-Parameter:";

      }
    }

  /**
   * Sets option labels and button captions for DefCompOptDialog. Several option texts begin with a
   * space, and the three browse captions differ only in padding, so each button keeps distinct
   * text even within one language.
   */
  public static void setDefCompOptDialogLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      // DefRunOptDialog is given the same sentence in its own setter; the two are separate
      // literals, so editing one does not change the other.
      DefCompOptDialog.c00 = "SUN JDK documentation provides exact description of options";
      DefCompOptDialog.c01 = "Options";
      DefCompOptDialog.c02 = " generate debugging tables";
      DefCompOptDialog.c03 = " do not present warnings";
      DefCompOptDialog.c04 = " optimize compiled code";
      DefCompOptDialog.c05 = " show all messages";
      DefCompOptDialog.c06 = " deprected API warnings";
      DefCompOptDialog.c07 = "Outp. Dir.";
      DefCompOptDialog.c08 = "Sourcepath";

      DefCompOptDialog.c10 = "Browse";
      // Same word as the previous caption with one space of padding on each side; the next Browse
      // caption uses two, so all three values stay distinct strings.
      DefCompOptDialog.c11 = " Browse ";
      DefCompOptDialog.c12 = "Quit";
      DefCompOptDialog.c13 = "Clear";
      DefCompOptDialog.c14 = "Apply";
      DefCompOptDialog.c15 = "Select a File";
      DefCompOptDialog.c16 = "  Browse  ";
      DefCompOptDialog.c17 = "Window-Help";
      DefCompOptDialog.c18 = "Parm-Help";

      }
    if (uLang == 1) {
      DefCompOptDialog.c00 = "SUN JDK Dokumentation enth\u00E4lt genaue Optionenbeschreibung";
      DefCompOptDialog.c01 = "Optionen";
      DefCompOptDialog.c02 = " Debugging-Tabellen erzeugen";
      DefCompOptDialog.c03 = " Keine Warnungen anzeigen";
      DefCompOptDialog.c04 = " Erzeugten Kode optimieren";
      DefCompOptDialog.c05 = " Alle Nachrichten ausgeben";
      DefCompOptDialog.c06 = " Deprected API Warnungen";
      DefCompOptDialog.c07 = "Ausgabedir.";
      DefCompOptDialog.c08 = "Source Pfad";

      DefCompOptDialog.c10 = "Suchen";
      DefCompOptDialog.c11 = " Suchen ";
      DefCompOptDialog.c12 = "Zur\u00FCck";
      DefCompOptDialog.c13 = "Grundstellung";
      DefCompOptDialog.c14 = "\u00DCbernehmen";
      DefCompOptDialog.c15 = "Datei ausw\u00E4hlen";
      DefCompOptDialog.c16 = "  Suchen  ";
      DefCompOptDialog.c17 = "Fenster-Hilfe";
      DefCompOptDialog.c18 = "Parm-Hilfe";

      }
    }

  /**
   * Sets the labels of DefPaneContent. Its row and window texts repeat those given to GenDialogWin
   * word for word, but they are separate literals; a change of wording must be made in both
   * setters to stay consistent.
   */
  public static void setDefPaneContentLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      DefPaneContent.tc01 = "Fill Window Row with Elements";
      DefPaneContent.tc02 = "Row";

      DefPaneContent.tlWn = "Window name: ";
      DefPaneContent.tlDw = "width: ";
      DefPaneContent.tlDh = " height: ";
      DefPaneContent.tlUs = " use Swing";

      DefPaneContent.tlCl = "Window row list: ";
      DefPaneContent.tlRn = "Window row name: ";

      DefPaneContent.blfR = "Fill Row";
      DefPaneContent.blaC = "Add Row";

      DefPaneContent.blrC = "Remove";
      DefPaneContent.blMu = "Move up";
      DefPaneContent.blMd = "Move down";

      DefPaneContent.blRS= "Reset";
      DefPaneContent.blRT= "Return";

      }
    // The German block mirrors every English key, including the reset and return captions that
    // only this class receives.
    if (uLang == 1) {
      DefPaneContent.tc01 = "Zeile mit Elementen f\u00FCllen";
      DefPaneContent.tc02 = "Zeile";

      DefPaneContent.tlWn = "Fenstername: ";
      DefPaneContent.tlDw = "Breite: ";
      DefPaneContent.tlDh = " H\u00F6he: ";
      DefPaneContent.tlUs = " mit Swing";

      DefPaneContent.tlCl = "Zeilenliste: ";
      DefPaneContent.tlRn = "Zeilenname: ";

      DefPaneContent.blfR = "Zeile f\u00FCllen";
      DefPaneContent.blaC = "Zeile hinzuf\u00FCgen";

      DefPaneContent.blrC = "entfernen";
      DefPaneContent.blMu = "nach oben";
      DefPaneContent.blMd = "nach unten";

      DefPaneContent.blRS= "Grundstellung";
      DefPaneContent.blRT= "Zur\u00FCck";
      }
    }

  /**
   * Sets texts for DefineProjectDialog even though the method name drops the word Dialog. Labels,
   * button captions and messages are filled in both languages with the same keys.
   */
  public static void setDefineProjectLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      DefineProjectDialog.lb1 = "Project Package Name (Project Name)";
      // This label is one long literal with example placeholders; no formatting or substitution is
      // done on it here.
      DefineProjectDialog.lb2 = "Use SUN recommended naming conventions: xxx = WWW-ID, yyy = Enterprise-Id, zzz = Project-Id";
      DefineProjectDialog.lb3 = "e.g. xxx.yyy.zzz";
      DefineProjectDialog.lb4 = "Desired JAVA Library";
      DefineProjectDialog.lb5 = "Project Library";
      DefineProjectDialog.lb6 = "Class path extensions";
      DefineProjectDialog.lb7 = "Main class";
      DefineProjectDialog.lb8 = "Invocation parameters";
      DefineProjectDialog.lb9 = "Compiler options";
      DefineProjectDialog.lb10 = "Runtime options";
      DefineProjectDialog.lb11 = "Standard Doclet Options";

      DefineProjectDialog.bt0 = "Help";
      DefineProjectDialog.bt1 = "Find";
      // In English this caption and the one for bt8 are both Create, while German gives two
      // different words, so the two buttons are told apart only in German.
      DefineProjectDialog.bt2 = "Create";
      DefineProjectDialog.bt3 = "Reset";
      DefineProjectDialog.bt4 = "Update";
      DefineProjectDialog.bt5 = "Open";
      DefineProjectDialog.bt6 = "Exit";
      DefineProjectDialog.bt7 = "Delete";
      DefineProjectDialog.bt8 = "Create";

      DefineProjectDialog.c01 = "no entries";
      DefineProjectDialog.c02 = "Select Path to Project Folder";
      DefineProjectDialog.c03 = "Select Path to Java JDK";
      DefineProjectDialog.c04 = "Select required JAR and/or ZIP files";
      DefineProjectDialog.c05 = "Define required runtime options";
      DefineProjectDialog.c06 = "Define required compiler options";
      DefineProjectDialog.c07 = "Exception occured when creating project folder!/n";
      DefineProjectDialog.c08 = "Set start class and invocation parameters";
      DefineProjectDialog.c09 = "Select Standard Doclet Options";

      }
    if (uLang == 1) {
      DefineProjectDialog.lb1 = "Name des Projektpakets (Projekt Name)";
      DefineProjectDialog.lb2 = "Von SUN vorgeschlagene Namenskonvention: xxx = WWW-ID, yyy = Unternehmens-Id, zzz = Projekt-Id";
      DefineProjectDialog.lb3 = "z.B. xxx.yyy.zzz";
      DefineProjectDialog.lb4 = "Gew\u00FCnschte JAVA Bibliothek";
      DefineProjectDialog.lb5 = "Projekt Bibliothek";
      DefineProjectDialog.lb6 = "ClassPath Erweiterungen";
      DefineProjectDialog.lb7 = "Aufruf Klasse";
      DefineProjectDialog.lb8 = "Aufruf Parameter";
      DefineProjectDialog.lb9 = "Umwandlungsoptionen";
      DefineProjectDialog.lb10 = "Ausf\u00FChrungsoptionen";
      DefineProjectDialog.lb11 = "Standard Doclet Optionen";

      DefineProjectDialog.bt0 = "Hilfe";
      DefineProjectDialog.bt1 = "Suchen";
      DefineProjectDialog.bt2 = "Anlegen";
      DefineProjectDialog.bt3 = "Grundst.";
      DefineProjectDialog.bt4 = "\u00C4ndern";
      DefineProjectDialog.bt5 = "\u00D6ffnen";
      DefineProjectDialog.bt6 = "Beenden";
      DefineProjectDialog.bt7 = "L\u00F6schen";
      DefineProjectDialog.bt8 = "Erzeugen";


      DefineProjectDialog.c01 = "keine Eintr\u00E4ge";
      DefineProjectDialog.c02 = "Pfad zum Projekt Ordner ausw\u00E4hlen";
      DefineProjectDialog.c03 = "Pfad zum Java JDK ausw\u00E4hlen";
      DefineProjectDialog.c04 = "Erforderliche JAR und/oder ZIP w\u00E4hlen";
      DefineProjectDialog.c05 = "Erforderliche Ausf\u00FChrungsoptionen definieren";
      DefineProjectDialog.c06 = "Erforderliche Umwandlungsoptionen definieren";
      DefineProjectDialog.c07 = "Ausnahmesituation beim Erstellen des Projektordners!/n";
      DefineProjectDialog.c08 = "Startklasse und Aufrufparameter setzen";
      DefineProjectDialog.c09 = "Optionen f\u00FCr Standard Doclet ausw\u00E4hlen";

      }
    }
  
  /**
   * Sets captions for DefMainClassDialog. Its blocks are laid out with less indent than the other
   * setters, but the clamp and the choice of branch work exactly the same way.
   */
  public static void setDefMainClassLang(int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
   }
   if (uLang == 0) {
    DefMainClassDialog.c00 ="Start Class";
    DefMainClassDialog.c01 ="User Archive";
    DefMainClassDialog.c02 ="Arguments";
    DefMainClassDialog.c03 ="Browse";
    // Same word as the previous caption with a space on each side, so the two browse buttons hold
    // different strings in both languages.
    DefMainClassDialog.c04 =" Browse ";
    DefMainClassDialog.c05 ="Return";
    DefMainClassDialog.c06 ="Clear";
    DefMainClassDialog.c07 ="Apply";
    DefMainClassDialog.c08 ="Append File to Args";
    DefMainClassDialog.c09 ="Erase Sel. Argument";
    DefMainClassDialog.c10 ="Select a file";
    DefMainClassDialog.c11 ="Help";

    }
  if (uLang == 1) {
    DefMainClassDialog.c00 ="Start Klasse";
    DefMainClassDialog.c01 ="Benutzerarchiv";
    DefMainClassDialog.c02 ="Argumente";
    DefMainClassDialog.c03 ="Suche";
    DefMainClassDialog.c04 =" Suche ";
    DefMainClassDialog.c05 ="Zur\u00fcck";
    DefMainClassDialog.c06 ="L\u00F6schen";
    DefMainClassDialog.c07 ="\u00DCbernehmen";
    DefMainClassDialog.c08 ="Datei als Arg. anf\u00fcgen";
    DefMainClassDialog.c09 ="Sel. Argument l\u00F6schen";
    DefMainClassDialog.c10 ="Bitte Datei ausw\u00E4hlen";
    DefMainClassDialog.c11 ="Hilfe";
    }
  }
  
  /**
   * Sets labels for DefRunOptDialog, covering info options, property entry, button captions and
   * help texts.
   */
  public static void setDefRunOptDialogLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      DefRunOptDialog.c00 = "SUN JDK documentation provides exact description of options";
      DefRunOptDialog.c01 = "Info about";
      // The checkbox text names the java launcher switches -jar and -cp; it is only a caption, and
      // no option is set or read here.
      DefRunOptDialog.c02 = " checked: use -jar; unchecked: use -cp";
      DefRunOptDialog.c03 = " each class";
      DefRunOptDialog.c04 = " garbage collection";
      DefRunOptDialog.c05 = " native methods/interfaces";
      DefRunOptDialog.c06 = " version";
      DefRunOptDialog.c07 = "Properties ";
      DefRunOptDialog.c08 = "Name";
      DefRunOptDialog.c09 = "Value";
      DefRunOptDialog.c10 = "Add Prop.";
      DefRunOptDialog.c11 = "Del Prop.";

      DefRunOptDialog.c12 = "Quit";
      DefRunOptDialog.c13 = "Clear";
      DefRunOptDialog.c14 = "Apply";

      DefRunOptDialog.c16 = "Archive/Classpath";
      DefRunOptDialog.c17 = "Window-Help";
      DefRunOptDialog.c18 = "Select a File";
      DefRunOptDialog.c19 = "Insert:";
      DefRunOptDialog.c20 = "DebugOptions";
      DefRunOptDialog.c21 = "Parm-Help";

      }
    if (uLang == 1) {
      DefRunOptDialog.c00 = "SUN JDK Dokumentation enth\u00E4lt genaue Optionenbeschreibung";
      DefRunOptDialog.c01 = "Info \u00FCber";
      DefRunOptDialog.c02 = " eingeschaltet: -jar; ausgeschaltet: -cp";
      DefRunOptDialog.c03 = " jede Klasse";
      DefRunOptDialog.c04 = " Abfallbeseitigung";
      DefRunOptDialog.c05 = " System Methoden/Schnittst.";
      DefRunOptDialog.c06 = " Version";
      DefRunOptDialog.c07 = "Eigenschaften";
      DefRunOptDialog.c08 = "Name";
      DefRunOptDialog.c09 = "Wert";
      DefRunOptDialog.c10 = "Neu";
      DefRunOptDialog.c11 = "Entfernen";

      DefRunOptDialog.c12 = "Zur\u00FCck";
      DefRunOptDialog.c13 = "Grundstellung";
      DefRunOptDialog.c14 = "\u00DCbernehmen";

      DefRunOptDialog.c16 = "Archiv/Classpath";
      DefRunOptDialog.c17 = "Fensterhilfe";
      DefRunOptDialog.c18 = "Datei ausw\u00E4hlen";
      DefRunOptDialog.c19 = "Einf\u00FCgen:";
      DefRunOptDialog.c20 = "DebugOptions";
      DefRunOptDialog.c21 = "Parm-Hilfe";

      }
    }

  /**
   * Sets button captions and list headings for DeleteFileDialog. One heading per file group is
   * given, plus the placeholder text for an empty list.
   */
  public static void setDeleteFileDialogLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      DeleteFileDialog.bl0 = "Help";
      DeleteFileDialog.bl1 = "Quit";
      DeleteFileDialog.bl2 = "Delete";

      DeleteFileDialog.c01 = "Java Files:";
      DeleteFileDialog.c02 = "HTML Files:";
      DeleteFileDialog.c03 = "Template Files:";
      DeleteFileDialog.c04 = "Selected File:";
      DeleteFileDialog.c05 = "XML Files:";
      DeleteFileDialog.c06 = "no entries";
      DeleteFileDialog.c07 = "Misc. Files:";

      }
    if (uLang == 1) {
      DeleteFileDialog.bl0 = "Hilfe";
      DeleteFileDialog.bl1 = "Zur\u00FCck";
      DeleteFileDialog.bl2 = "L\u00F6schen";

      DeleteFileDialog.c01 = "Java Dateien:";
      DeleteFileDialog.c02 = "HTML Dateien:";
      DeleteFileDialog.c03 = "Template Dateien:";
      DeleteFileDialog.c04 = "Ausgew\u00E4hlte Datei:";
      DeleteFileDialog.c05 = "XML Dateien:";
      DeleteFileDialog.c06 = "keine Eintr\u00E4ge";
      DeleteFileDialog.c07 = "Andere Dateien:";

      }
    }

  /**
   * Sets texts for DocOptionsDialog: button captions, option captions, group labels, two chooser
   * titles and one int value. Unlike the other setters it also writes a number, so a language
   * switch can change more than text in this class.
   */
  public static void setDocOptionsDialogLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      DocOptionsDialog.blFind =  " Find ";
      DocOptionsDialog.blPHelp ="Parm-Help";
      DocOptionsDialog.blWHelp ="Window-Help";
      DocOptionsDialog.blSave = "Save";
      DocOptionsDialog.blDef =  "Default";
      DocOptionsDialog.blRet =  "Return";

      // These option tokens have the same spelling in both branches; they are set again on each
      // call only so that both blocks write the full set of keys.
      DocOptionsDialog.clPub =  "-public";
      DocOptionsDialog.clProt = "-protected";
      DocOptionsDialog.clPack = "-package";
      DocOptionsDialog.clPriv = "-private";

      DocOptionsDialog.clVerb = "-verbose";
      DocOptionsDialog.clUse =  "-use";
      DocOptionsDialog.clVers = "-version";
      DocOptionsDialog.clAuth = "-author";

      DocOptionsDialog.clNDep ="-nodeprecated";
      DocOptionsDialog.clNTre ="-notree";
      DocOptionsDialog.clNInd ="-noindex";
      DocOptionsDialog.clNHlp ="-nohelp";
      DocOptionsDialog.clNBar ="-nonavbar";

      DocOptionsDialog.clOvrV ="-overview";
      DocOptionsDialog.clExtD ="-extdirs";
      DocOptionsDialog.clWinT ="-windowtitle";
      DocOptionsDialog.clDocT ="-doctitle";
      DocOptionsDialog.clPagH ="-header";
      DocOptionsDialog.clPagF ="-footer";
      DocOptionsDialog.clPagB ="-bottom";

      DocOptionsDialog.llSelO = "Selection and Presentation Options";
      DocOptionsDialog.llSupO = "Supression options";
      DocOptionsDialog.llOvrF ="Overview file";
      DocOptionsDialog.llExtD ="External directories";
      DocOptionsDialog.llWinT ="Window title";
      DocOptionsDialog.llDocT ="Document title";
      DocOptionsDialog.llPagH ="Page header";
      DocOptionsDialog.llPagF ="Page footer";
      DocOptionsDialog.llPagB ="Page bottom";
      DocOptionsDialog.llAddO ="Additional options";
      // The only int written by any setter here; English stores 28 and German stores 26, so this
      // value follows the language like the strings do.
      DocOptionsDialog.cFldW = 28;
      DocOptionsDialog.cFOFT = "Select Overview File";
      DocOptionsDialog.cFEDT = "Select Extension Directories";
      }
    if (uLang == 1) {
      DocOptionsDialog.blFind =  " Suchen ";
      DocOptionsDialog.blPHelp ="Parm-Hilfe";
      // The space after the dot is legal Java, since whitespace may appear between tokens, so this
      // still assigns the same field as the English block.
      DocOptionsDialog. blWHelp ="Fenster-Hilfe";
      DocOptionsDialog.blSave = "Sichern";
      DocOptionsDialog.blDef =  "Default";
      DocOptionsDialog.blRet =  "Zur\u00FCck";

      DocOptionsDialog.clPub =  "-public";
      DocOptionsDialog.clProt = "-protected";
      DocOptionsDialog.clPack = "-package";
      DocOptionsDialog.clPriv = "-private";

      DocOptionsDialog.clVerb = "-verbose";
      DocOptionsDialog.clUse =  "-use";
      DocOptionsDialog.clVers = "-version";
      DocOptionsDialog.clAuth = "-author";

      DocOptionsDialog.clNDep ="-nodeprecated";
      DocOptionsDialog.clNTre ="-notree";
      DocOptionsDialog.clNInd ="-noindex";
      DocOptionsDialog.clNHlp ="-nohelp";
      DocOptionsDialog.clNBar ="-nonavbar";

      DocOptionsDialog.clOvrV ="-overview";
      DocOptionsDialog.clExtD ="-extdirs";
      DocOptionsDialog.clWinT ="-windowtitle";
      DocOptionsDialog.clDocT ="-doctitle";
      DocOptionsDialog.clPagH ="-header";
      DocOptionsDialog.clPagF ="-footer";
      DocOptionsDialog.clPagB ="-bottom";

      DocOptionsDialog.llSelO = "Auswahl- und Pr\u00E4sentationsoptionen";
      DocOptionsDialog.llSupO = "Unterdr\u00FCckungsoptionen";
      DocOptionsDialog.llOvrF ="\u00DCbersichtsdatei";
      DocOptionsDialog.llExtD ="Externe Bibliotheken";
      DocOptionsDialog.llWinT ="Fenstertitel";
      DocOptionsDialog.llDocT ="Documenttitel";
      DocOptionsDialog.llPagH ="Seitenkopf";
      DocOptionsDialog.llPagF ="Seitenfu\u00DF";
      DocOptionsDialog.llPagB ="Seitenfu\u00DF Zusatztext";
      DocOptionsDialog.llAddO ="Weitere Optionen";

      // German counterpart of the int set in the English block; it is 2 less than the English
      // value.
      DocOptionsDialog.cFldW = 26;
      DocOptionsDialog.cFOFT = "\u00DCbersichtsdatei ausw\u00E4hlen";
      DocOptionsDialog.cFEDT = "Erweiterungsbibliotheken ausw\u00E4hlen";

      }
    }

  /**
   * Sets every menu, menu entry, paper format, context action and message text used by Editor.
   * Menu texts carry spaces on both sides; the messages ending in mC are short phrases and
   * fragments, several of which start or end with a space so that they can sit next to other text.
   */
  public static void setEditorLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      Editor.mFile = " File ";
      Editor.mEdit = " Edit ";
      Editor.mOpt = " Options ";
      Editor.mHelp = " Help ";
      Editor.mEHlp = " Show Editor Help ";
      Editor.mFilH = " File Menu Functions Help ";
      Editor.mEdtH = " Edit Menu Functions Help ";
      Editor.mOptH = " Options Menu Function Help ";
      Editor.mBMH = " Bookmarks Menu Function Help ";
      Editor.mChpH = " PopUp Menu Function Help";
      Editor.mFont = " change Editor Font Size ";
      Editor.mExit = " Exit with Save ";
      Editor.mSave = " Save ";
      Editor.mQuit = " Quit (no Save) ";
      Editor.mPrnt = " Print the Document";
      Editor.mPpvw = " Print preview";
      Editor.mHtml = " Generate HTML output";
      Editor.mUndo = " Undo ";
      Editor.mRedo = " Redo ";
      Editor.mCut = " Cut ";
      Editor.mCopy = " Copy ";
      // The select-all text comes before paste here but after it in the German block; each field
      // is written once per call, so the order is of no consequence.
      Editor.mSelA = " select all ";  
      Editor.mPast = " Paste ";
      Editor.mGoto = " Goto line ";
      Editor.mGtop = " Goto top ";
      Editor.mGbot = " Goto bottom ";
      Editor.mGbrc = " Goto associated }-brace ";
      Editor.mFbrc = " Goto associated {-brace ";
      Editor.mInd = " indent lines ";
      Editor.mFRep = " Find / Replace ";
      Editor.mUnic = " insert Unicode ";
      Editor.mTmpl = " insert text template ";
      Editor.mMeth = " Goto method ";
      Editor.mComp = " Save all and Compile this ";
      Editor.mFold = " wrap long lines ";
      Editor.mUnfl = " reset wrapping ";
      Editor.mMach = " check pairs ";
      Editor.mUpdM = " update method List ";
      Editor.mSTmp = " save selection as template ";
      // Begins with a space and ends with an exclamation mark; the text holds no name or value
      // itself.
      Editor.mTitE = " (contains unsaved changes) !";
      Editor.mCmHl = " set Comment highlights on/off";
      Editor.mStHl = " set String highlights on/off";
      Editor.mKwHl = " set Keyword highlights on/off";
      Editor.mCpHl = " set Checkpoint highlights on/off";
      Editor.mFiHl = " set Find highlights off";
      Editor.mExLt = " extract String literals";
      Editor.mChek = " check with JiveLint";

      // Paper format entries: one heading and six size and orientation pairs, matched one to one
      // in the German block.
      Editor.mSelP = " Select Paper Format";
      Editor.mPA4L = " DIN A4 Landscape";
      Editor.mPA4P = " DIN A4 Portrait";
      Editor.mLetL = " Letter Landscape";
      Editor.mLetP = " Letter Portrait";
      Editor.mLglL = " Legal Landscape";
      Editor.mLglP = " Legal Portrait";

      // Context actions for checkpoints, comment markers, getter and setter generation and
      // bookmarks; the comment texts contain the two-slash marker as plain characters.
      Editor.mAdPa = " add checkpoint above ";
      Editor.mAdPb = " add checkpoint below ";
      Editor.mRemP = " remove checkpoint ";
      Editor.mRAll = " remove all checkpoints ";
      Editor.mComL = " make line to // comment ";
      Editor.mUncL = " remove // from line ";
      Editor.mGetM = " generate Getter method ";
      Editor.mSetM = " generate Setter method ";
      Editor.mGSM  = " generate Getter and Setter method ";
      Editor.mSBM = " set line as bookmark ";
      Editor.mRBM = " remove bookmark ";
      Editor.mBook = " Bookmarks ";

      // Status and dialog texts follow. Several are fragments: if joined in order around values,
      // for example mC18 + "}" + mC19 + mC20 + "12", they read "Probably a } character missing at
      // 12".
      Editor.mC00 = " closed !";
      Editor.mC01 = " Template Selection Dialog";
      Editor.mC02 = " Find / Replace a String...";
      Editor.mC03 = " Goto line...";
      Editor.mC04 = " Locate method ...";
      Editor.mC05 = " Indent lines ...";
      Editor.mC06 = " Select the desired Unicode";
      Editor.mC07 = " Reading file started !";
      Editor.mC08 = " not found !";
      Editor.mC09 = " No unmatched symbol pairs !";
      Editor.mC10 = " successfully saved !";
      Editor.mC11 = " Save as Template ...";
      Editor.mC12 = " No selection provided, no action!";
      Editor.mC13 = " Error on printing !";
      Editor.mC14 = " Enter Font Size "; 
      Editor.mC15 = " Printed with JadeIDE as of : ";
      Editor.mC16 = "Page ";
      Editor.mC17 = "Locations to look for unmatched Symbols: ";
      Editor.mC18 = "Probably a ";
      Editor.mC19 = " character missing";
      Editor.mC20 = " at ";
      Editor.mC21 = ", or ";
      // Both quote names keep two leading spaces and one trailing space in each language.
      Editor.mC22 = "  double quote ";
      Editor.mC23 = "  single quote ";

      }
    // German block for Editor; the Edit menu title stays the same word in both languages.
    if (uLang == 1) {
      Editor.mFile = " Datei ";
      Editor.mEdit = " Edit ";
      Editor.mOpt= " Optionen ";
      Editor.mHelp = " Hilfe ";
      Editor.mEHlp = " Editor Hilfe anzeigen ";
      Editor.mFilH = " Hilfe zum Datei Men\u00fc ";
      Editor.mEdtH = " Hilfe zum Edit Men\u00fc ";
      Editor.mOptH = " Hilfe zum Optionen Men\u00fc ";
      Editor.mBMH = " Hilfe zum Lesezeichen Men\u00fc ";
      Editor.mChpH = " Hilfe zum PopUp Men\u00fc ";
      Editor.mFont = " Editor Fontgr\u00f6\u00dfe \u00e4ndern ";
      Editor.mExit = " Ende mit Sichern ";
      Editor.mSave = " Sichern ";
      Editor.mQuit = " Abbrechen (kein Sichern) ";
      Editor.mPrnt = " Dokument drucken";
      Editor.mPpvw = " Druck-Vorschau";
      Editor.mHtml = " Generiere HTML Ausgabe";
      Editor.mUndo = " Aufheben ";
      Editor.mRedo = " Erneut ausf\u00fchren ";
      Editor.mCut = " Ausschneiden ";
      Editor.mCopy = " Kopieren ";
      Editor.mPast = " Einf\u00fcgen ";  
      Editor.mSelA = " Alles selektieren ";  
      Editor.mGoto = " Zu Zeile ";
      Editor.mGtop = " Zum Anfang ";
      Editor.mGbot = " Zum Ende ";
      Editor.mGbrc = " Zur zugeh\u00f6rigen }-Klammer  ";
      Editor.mFbrc = " Zur zugeh\u00f6rigen {-Klammer  ";
      Editor.mInd = " Zeilen einr\u00fccken ";
      Editor.mFRep = " Suchen / Ersetzen ";
      Editor.mUnic = " Unicode einsetzen ";
      Editor.mTmpl = " Textschablone einf\u00fcgen ";
      Editor.mMeth = " Zu Methode ";
      Editor.mComp = " Alles sichern, Klasse umwandeln ";
      Editor.mFold = " Lange Zeilen umbrechen ";
      Editor.mUnfl = " Zeilenumbruch aufheben ";
      Editor.mMach = " Paarigkeit pr\u00fcfen ";
      Editor.mUpdM = " Methodenliste erneuern ";

      // The unsaved-changes text is set before the template text here, the reverse of the English
      // block, which again has no effect on the result.
      Editor.mTitE = " (enth\u00e4lt ungesicherte \u00c4nderungen) !";
      Editor.mSTmp = " Selektion als Schablone sichern";
      Editor.mCmHl = " Kommentare hervorheben ein/aus";
      Editor.mStHl = " Strings hervorheben ein/aus";
      Editor.mKwHl = " Schl\u00fcsselworte hervorheben ein/aus";
      Editor.mCpHl = " Checkpoints hervorheben ein/aus";
      Editor.mFiHl = " Suchhervorhebungen aus";
      Editor.mExLt = " String Literale extrahieren";
      Editor.mChek = " Mit JiveLint \u00fcberpr\u00fcfen";

      Editor.mSelP = " Papierformat festlegen";
      Editor.mPA4L = " DIN A4 quer";
      Editor.mPA4P = " DIN A4 hoch";
      Editor.mLetL = " US-Letter quer";
      Editor.mLetP = " US-Letter hoch";
      Editor.mLglL = " US-Legal quer";
      Editor.mLglP = " US-Legal hoch";

      Editor.mAdPa = " Pr\u00fcfpunkt oberhalb hinzuf\u00fcgen ";
      Editor.mAdPb = " Pr\u00fcfpunkt unterhalb hinzuf\u00fcgen ";
      Editor.mRemP = " Pr\u00fcfpunkt entfernen ";
      Editor.mRAll = " Alle Pr\u00fcfpunkte entfernen ";
      Editor.mComL = " Zeile zu // Kommentar machen ";
      Editor.mUncL = " // von Kommentarzeile entfernen ";
      Editor.mGetM = " Getter Methode generieren ";
      Editor.mSetM = " Setter Methode generieren ";
      Editor.mGSM  = " Getter und Setter Method generieren ";
      Editor.mSBM = " Zeile als Lesezeichen \u00fcbernehmen ";
      Editor.mRBM = " Lesezeichen entfernen ";
      Editor.mBook = " Lesezeichen ";

      Editor.mC00 = " geschlossen !";
      Editor.mC01 = " Java Code Schablonen Auswahl";
      Editor.mC02 = " Zeichenkette suchen/ersetzen ...";
      Editor.mC03 = " Zu Zeile ...";
      Editor.mC04 = " Methode lokalisieren ...";
      Editor.mC05 = " Zeilen einr\u00fccken ...";
      Editor.mC06 = " Gew\u00fcnschten Unicode ausw\u00e4hlen";
      Editor.mC07 = " Mit dem Lesen der Datei begonnen !";
      Editor.mC08 = " nicht gefunden !";
      Editor.mC09 = " Keine unpaarigen Symbole !";
      Editor.mC10 = " erfolgreich gesichert !";
      Editor.mC11 = " Codeschablone sichern ...";
      Editor.mC12 = " Keine Selection vorgenommen, keine Aktion!";
      Editor.mC13 = " Fehler beim Drucken !";
      Editor.mC14 = " Fontgr\u00f6\u00dfe eingeben";
      Editor.mC15 = " Gedruckt mit JadeIDE - Stand vom: ";
      Editor.mC16 = "Seite ";
      Editor.mC17 = "M\u00f6gliche Position eines unpaarigen Symboles: ";
      Editor.mC18 = "M\u00f6glicherweise fehlt ein ";
      Editor.mC19 = " Zeichen";
      Editor.mC20 = " bei ";
      Editor.mC21 = " oder ";
      Editor.mC22 = "  doppeltes Anf\u00fchrungszeichen ";
      Editor.mC23 = "  einfaches Anf\u00fchrungszeichen ";

      }
    }

  /**
   * Sets the labels and button captions for GenDialogElem. Each label ends in a colon and a space
   * in both languages.
   */
  public static void setGenDialogElemLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {

      GenDialogElem.tlCn = "Container name: ";
      GenDialogElem.tlEl = "Element list: ";

      GenDialogElem.tlEn = "Element name: ";
      GenDialogElem.tlEt = "Element type: ";
      GenDialogElem.tlFw = "Field width: ";

      GenDialogElem.blfC = "Fill Panel";
      GenDialogElem.blaE = "Add Element";
      GenDialogElem.blcE = "Cange Element";
      GenDialogElem.blrE = "Remove";
      GenDialogElem.blMd = "Move down";
      GenDialogElem.blMu = "Move up";

      }
    if (uLang == 1) {
      GenDialogElem.tlCn = "Containername: ";
      GenDialogElem.tlEl = "Elementliste: ";

      GenDialogElem.tlEn = "Elementname: ";
      GenDialogElem.tlEt = "Elementtyp: ";
      GenDialogElem.tlFw = "Feldbreite: ";

      GenDialogElem.blfC = "Panel f\u00FCllen";
      GenDialogElem.blaE = "Elem hinzuf\u00FCgen";
      GenDialogElem.blcE = "Element \u00E4ndern";
      GenDialogElem.blrE = "entfernen";
      GenDialogElem.blMd = "nach unten";
      GenDialogElem.blMu = "nach oben";

      }
    }

  /**
   * Sets the labels and captions for GenDialogWin. The first eleven assignments match those for
   * DefPaneContent; the last two are the compile-and-test and generate captions that only this
   * class receives.
   */
  public static void setGenDialogWinLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      GenDialogWin.tc01 = "Fill Window Row with Elements";
      GenDialogWin.tc02 = "Row";

      GenDialogWin.tlWn = "Window name: ";
      GenDialogWin.tlDw = "width: ";
      GenDialogWin.tlDh = " height: ";
      GenDialogWin.tlUs = " use Swing";

      GenDialogWin.tlCl = "Window row list: ";
      GenDialogWin.tlRn = "Window row name: ";

      GenDialogWin.blfR = "Fill Row";
      GenDialogWin.blaC = "Add Row";

      GenDialogWin.blrC = "Remove";
      GenDialogWin.blMu = "Move up";
      GenDialogWin.blMd = "Move down";

      GenDialogWin.blCT = "Compile and Test";
      GenDialogWin.blGD = "Generate Dialog";

      }
    if (uLang == 1) {
      GenDialogWin.tc01 = "Zeile mit Elementen f\u00FCllen";
      GenDialogWin.tc02 = "Zeile";

      GenDialogWin.tlWn = "Fenstername: ";
      GenDialogWin.tlDw = "Breite: ";
      GenDialogWin.tlDh = " H\u00F6he: ";
      GenDialogWin.tlUs = " mit Swing";

      GenDialogWin.tlCl = "Zeilenliste: ";
      GenDialogWin.tlRn = "Zeilenname: ";

      GenDialogWin.blfR = "Zeile f\u00FCllen";
      GenDialogWin.blaC = "Zeile hinzuf\u00FCgen";

      GenDialogWin.blrC = "entfernen";
      GenDialogWin.blMu = "nach oben";
      GenDialogWin.blMd = "nach unten";

      GenDialogWin.blCT = "Umwandeln und Testen";
      GenDialogWin.blGD = "Dialog Generieren";

      }
    }

  /**
   * Sets button captions, field labels and two messages for GenHtmlDialog. The English captions
   * are padded with spaces while most German ones are not, so caption lengths differ between
   * languages by more than the words.
   */
  public static void setGenHtmlDialogLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {

      GenHtmlDialog.lbCan = " Cancel ";
      GenHtmlDialog.lbHlp = " Help ";
      GenHtmlDialog.lbSav = "Save and Exit";
      GenHtmlDialog.lbRes = " Reset ";
      GenHtmlDialog.lbAdd = " AddParm ";
      GenHtmlDialog.lbDel = " DelParm ";
      GenHtmlDialog.lbUp  = " moveUp ";
      GenHtmlDialog.lbDwn = " moveDown ";
      GenHtmlDialog.lbFlD = " Find ";

      GenHtmlDialog.tfl1 = "File name: ";
      GenHtmlDialog.tfl2 = "Width: ";
      GenHtmlDialog.tfl3 = "Height: ";
      GenHtmlDialog.tfl4  = "Align: ";
      GenHtmlDialog.tfl5  = "CodeBase: ";
      GenHtmlDialog.tfl6  = "Hor.space: ";
      GenHtmlDialog.tfl7  = "Vert.space: ";
      GenHtmlDialog.tfl8  = "Alt. text: ";
      GenHtmlDialog.tfl9 = "Parm. List: ";
      GenHtmlDialog.tfl10 = "Parm. Name: ";
      GenHtmlDialog.tfl11 = "Parm. Value: ";
      GenHtmlDialog.tfl12 = "JAR Archive(s):";
      // Ends in a space, so text placed directly after it is separated from the last word.
      GenHtmlDialog.c1 = "Invocation of applet ";
      GenHtmlDialog.c2 = "Select JAR Archive ";

      }
    if (uLang == 1) {
      GenHtmlDialog.lbCan = "Abbrechen";
      GenHtmlDialog.lbHlp = "Hilfe";
      GenHtmlDialog.lbSav = "Erstellen";
      GenHtmlDialog.lbRes = "Grundstellung";
      GenHtmlDialog.lbAdd = "Prm hinzuf\u00FCgen";
      GenHtmlDialog.lbDel = "Prm entfernen";
      GenHtmlDialog.lbUp  = "Prm h\u00F6her";
      GenHtmlDialog.lbDwn = "Prm tiefer";
      GenHtmlDialog.lbFlD = " Suchen ";

      GenHtmlDialog.tfl1 = "Dateiname: ";
      GenHtmlDialog.tfl2 = "Breite: ";
      GenHtmlDialog.tfl3 = "H\u00F6he: ";
      GenHtmlDialog.tfl4  = "Ausrichtung: ";
      GenHtmlDialog.tfl5  = "CodeBase: ";
      GenHtmlDialog.tfl6  = "Hor. Abst. ";
      GenHtmlDialog.tfl7  = "Vert.Abst. ";
      GenHtmlDialog.tfl8  = "Alt. Text: ";
      GenHtmlDialog.tfl9 = "Parm. Liste: ";
      GenHtmlDialog.tfl10 = "Parm. Name: ";
      GenHtmlDialog.tfl11 = "Parm. Wert: ";
      GenHtmlDialog.tfl12 = "JAR Archiv(e):";
      GenHtmlDialog.c1 = "Aufruf von Applet ";
      GenHtmlDialog.c2 = "JAR Archiv ausw\u00E4hlen ";

      }
    }

  /**
   * Sets group labels, button captions and option texts for GenJarDialog. The verbose and update
   * texts are the same words in both branches.
   */
  public static void setGenJarDialogLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {

      GenJarDialog.lbOpt = "Options";
      GenJarDialog.lbAdP = "Additional packages";
      GenJarDialog.lbAdF = "Additional Directories and Files";
      GenJarDialog.lbDEJ = "Download extension JAR files";
      GenJarDialog.lbExt = "In case of directory - desired file extension:";
      GenJarDialog.btHlpP = "Parm. Help";
      GenJarDialog.btHlpW = "Window Help";
      GenJarDialog.btDef = "Clear";
      GenJarDialog.btStr = "Start";
      GenJarDialog.btFFi = "Find Files";
      GenJarDialog.btFDir = "Find Folders";
      GenJarDialog.btFDEJ = "Find JAR Files";
      GenJarDialog.btRFD = "Remove Entry";
      GenJarDialog.btFPak = "Find Packages";
      GenJarDialog.btRPak = "Rem. Package";
      GenJarDialog.btRet = "Return";


      GenJarDialog.c00 = "actual package";
      GenJarDialog.c01 = "verbose";
      GenJarDialog.c02 = " Select Additional Java Package";
      GenJarDialog.c03 = " Select Additional File or Directory";
      GenJarDialog.c04 = "update";
      GenJarDialog.c05 = "keep temp files";
      GenJarDialog.c06 = "ZIP compression";
      GenJarDialog.c07 = "manifest file";

      }
    if (uLang == 1) {

      GenJarDialog.lbOpt = "Optionen";
      GenJarDialog.lbAdP = "Zus\u00E4tzliche Pakete";
      GenJarDialog.lbAdF = "Zus\u00E4tzliche Ordner und Dateien";
      GenJarDialog.lbDEJ = "Download Extension JAR Dateien";
      GenJarDialog.lbExt = "Bei Ordnerauswahl - gew\u00FCnschte Dateierweiterung:";

      GenJarDialog.btHlpP = "Parm. Hilfe";
      GenJarDialog.btHlpW = "Fensterhilfe";
      GenJarDialog.btDef = "Grundstellung";
      GenJarDialog.btStr = "Ausf\u00FChren";
      GenJarDialog.btFFi = "Dateien suchen";
      GenJarDialog.btFDir = "Ordner suchen";
      GenJarDialog.btFDEJ = "JAR Dateien suchen";
      GenJarDialog.btRFD = "Eintrag entfernen";
      GenJarDialog.btFPak = "Pakete suchen";
      GenJarDialog.btRPak = "Paket entfernen";
      GenJarDialog.btRet = "Zur\u00FCck";

      GenJarDialog.c00 = "aktuelles Paket";
      GenJarDialog.c01 = "verbose";
      GenJarDialog.c02 = " Zus\u00E4tzliches Java Paket ausw\u00E4hlen";
      GenJarDialog.c03 = " Zus\u00E4tzliche Datei oder Bibliothek ausw\u00E4hlen";
      GenJarDialog.c04 = "update";
      GenJarDialog.c05 = "Temp.Files halten";
      GenJarDialog.c06 = "ZIP Kompression";
      GenJarDialog.c07 = "Manifestdatei";

      }
    }

  /**
   * Sets labels and captions for GenWinFrame. Keys run from c00 to c18 without a gap in both
   * languages.
   */
  public static void setGenWinFrameLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      GenWinFrame.c00 = "Window name";
      GenWinFrame.c01 = "Window width";
      GenWinFrame.c02 = " height";
      GenWinFrame.c03 = "Defined menues";
      GenWinFrame.c04 = "Menu items";
      GenWinFrame.c05 = " Shortcut";

      GenWinFrame.c06 = "Add as menu";
      GenWinFrame.c07 = "Add as item";
      GenWinFrame.c08 = "Clear";

      GenWinFrame.c09 = "move up";
      GenWinFrame.c10 = "move down";
      GenWinFrame.c11 = "remove";
      GenWinFrame.c12 = "New entry";

      GenWinFrame.c13 = "Test window";
      GenWinFrame.c14 = "Generate code";
      GenWinFrame.c15 = "Quit";
      GenWinFrame.c16 = "use Swing";
      GenWinFrame.c17 = "Content pane";
      GenWinFrame.c18 = "define window content";

      }
    if (uLang == 1) {
      GenWinFrame.c00 = "Fenstername";
      GenWinFrame.c01 = "Fensterbreite";
      GenWinFrame.c02 = " H\u00F6he";
      GenWinFrame.c03 = "Definierte Men\u00FCs";
      GenWinFrame.c04 = "Men\u00FC Eintr\u00E4ge";
      GenWinFrame.c05 = "  K\u00FCrzel";

      GenWinFrame.c06 = "Neu als Men\u00FC";
      GenWinFrame.c07 = "Neu als Eintrag";
      GenWinFrame.c08 = "Grundstellung";

      GenWinFrame.c09 = "nach oben";
      GenWinFrame.c10 = "nach unten";
      GenWinFrame.c11 = "entfernen";
      GenWinFrame.c12 = "Neuer Eintrag";

      GenWinFrame.c13 = "Fenster testen";
      GenWinFrame.c14 = "Code generieren";
      GenWinFrame.c15 = "Beenden";
      GenWinFrame.c16 = "mit Swing";
      GenWinFrame.c17 = "Fensterinhalt";
      GenWinFrame.c18 = "Fensterinhalt definieren";

      }
    }

  /**
   * Sets three texts for IDEActions. The second and third end and begin with angle brackets.
   */
  public static void setIDEActionsLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {

      IDEActions.c01 = "Generate HTML File";
      // If a file name is placed between this fragment and the next one, for example "A.java", the
      // English result reads " File >A.java< opened in ..." with the name bracketed.
      IDEActions.c02 = " File >";
      IDEActions.c03 ="< opened in JadeEdit !";

      }
    if (uLang == 1) {

      IDEActions.c01 = "HTML Datei erzeugen";
      IDEActions.c02 = " Datei >";
      IDEActions.c03 = "< in JadeEdit ge\u00F6ffnet !";

      }
    }

  /**
   * Sets the labels, buttons and format-error text for IndentLinesDialog. English buttons carry
   * surrounding spaces, German ones do not.
   */
  public static void setIndentLinesLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      IndentLinesDialog.mFrmL = "from line ";
      IndentLinesDialog.mToL = "to line " ;
      IndentLinesDialog.mNrSp = "nr spaces " ;
      IndentLinesDialog.mClr = " Clear ";
      IndentLinesDialog.mCom = " Go ";
      IndentLinesDialog.mExit = " Quit ";

      IndentLinesDialog.msgInv = "Fmt.error!";
      IndentLinesDialog.mCmnt = "make / is comment ";

      }
    if (uLang == 1) {
      IndentLinesDialog.mFrmL = "von Zeile ";
      IndentLinesDialog.mToL = "bis Zeile " ;
      IndentLinesDialog.mNrSp = "Anz. Leerstellen " ;
      IndentLinesDialog.mClr = "L\u00F6schen";
      IndentLinesDialog.mCom = "Einr\u00FCcken";
      IndentLinesDialog.mExit = "Zur\u00fcck";

      IndentLinesDialog.msgInv = "Fmt.Fehler!";
      IndentLinesDialog.mCmnt = "zu / ist Kommentar ";

      }
    }

  /**
   * Sets the two buttons and two tab titles of InsertUnicode.
   */
  public static void setInsertUnicodeLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      InsertUnicode.mQuit = "Quit";
      InsertUnicode.mInsr = "Insert";
      InsertUnicode.mUpC = "unprintable Characters";
      InsertUnicode.mPrC = "printable Characters";

      }
    if (uLang == 1) {
      InsertUnicode.mQuit = "Zur\u00FCck";
      InsertUnicode.mInsr = "Einsetzen";
      InsertUnicode.mUpC = "undruckbare Zeichen";
      InsertUnicode.mPrC = "druckbare Zeichen";

      }
    }

  /**
   * Sets the five text parts of Parameter. The value texts are made to bracket a value between
   * angle brackets.
   */
  public static void setParameterLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      Parameter.mt0 = "Parameter Type: ";
      // Joined in order around a value "C:\jdk" and a result text, this gives "Parameter Type: ...
      // Value: >C:\jdk< - Value correct!", the value framed by the brackets.
      Parameter.mt1 = " Value: >";
      Parameter.mt2 = "< - Value correct!";
      Parameter.mt3 = "< - Value erronous!";
      Parameter.mt4 = "< - Value not verified!";
      }
    if (uLang == 1) {
      Parameter.mt0 = "Parameter Typ: ";
      Parameter.mt1 = " Wert: >";
      Parameter.mt2 = "< - Wert korrekt!";
      Parameter.mt3 = "< - Wert fehlerhaft!";
      Parameter.mt4 = "< - Wert nicht geprueft!";
      }
    }

  /**
   * Sets the menu texts and title fragments for PrintPreview. The exit caption is the same word in
   * both languages.
   */
  public static void setPreViewLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      PrintPreview.mPrint = "All pages";
      PrintPreview.mPrAct = "Actual page";
      PrintPreview.mFile  = "File";
      PrintPreview.mExit  = "Exit";
      PrintPreview.mPrev  = "Previous page";
      PrintPreview.mNext  = "Following page";
      PrintPreview.mFirst = "First page";
      PrintPreview.mLast  = "Last page";
      // Fragments for a title and page count; joined as mC02 + "2" + mC01 + "5" they read " Page 2
      // of 5 ".
      PrintPreview.mC00   = " Print Preview of  " ;
      PrintPreview.mC01 = " of ";
      PrintPreview.mC02 = " Page " ;
      }
    if (uLang == 1) {
      PrintPreview.mPrint = "Alle Seiten";
      PrintPreview.mPrAct = "Aktuelle Seite";
      PrintPreview.mFile  = "Datei";
      PrintPreview.mExit  = "Exit";
      PrintPreview.mPrev  = "Vorige Seite";
      PrintPreview.mNext  = "Folgende Seite";
      PrintPreview.mFirst = "Erste Seite";
      PrintPreview.mLast  = "Letzte Seite";

      PrintPreview.mC00 = " Druckvorschau von   " ;
      PrintPreview.mC01 = " von ";
      PrintPreview.mC02 = " Seite " ;
      }
    }

  /**
   * Sets the report labels for Project. Keys start at c07 in both languages, and the labels are
   * padded so that their colons line up.
   */
  public static void setProjectLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
        // In the English block each label is padded to 23 characters before ": >" (for example 18
        // letters plus 5 spaces), so the colons line up when shown in a fixed-width font.
        Project.c07 = "Java Documentation     : >";
	Project.c08 = "Compiler invocation    : >";
	Project.c09 = "Launcher invocation    : >";
	Project.c10 = "AppletViewer invocation: >";
	Project.c11 = "Specified Classpath    : >";
	Project.c12 = "Specified Main Class   : >";
	Project.c13 = "Invoction Parameters   : >";
	Project.c14 = "Project Package        : >";
	Project.c15 = "Project Path           : >";
	Project.c16 = "< - parameter value OK!";
	Project.c17 = "< - parameter value erronous!";
	Project.c18 = "< - parameter value not tested!";
	Project.c19 = "Activated Project Parameters:";
        Project.c20 = "Std. Doclet Parameters : >";
        Project.c21 = "Header Tool invocation : >";


      }
    if (uLang == 1) {
        // In the German block the padding gives 21 characters before ": >"; the column is narrower
        // than in English but consistent within this branch.
        Project.c07 = "Java Dokumentation   : >";
	Project.c08 = "Compiler Aufruf      : >";
	Project.c09 = "Java Launcher Aufruf : >";
	Project.c10 = "AppletViewer Aufruf  : >";
	Project.c11 = "Gewaehlter Classpath : >";
	Project.c12 = "Gewaehlte Main Class : >";
	Project.c13 = "Aufruf Parameter     : >";
	Project.c14 = "Projekt Paket        : >";
	Project.c15 = "Projekt Pfad         : >";
	Project.c16 = "< - Parameterwert OK!";
	Project.c17 = "< - Parameterwert ungueltig!";
	Project.c18 = "< - Parameterwert nicht geprueft!";
	Project.c19 = "Aktivierte Projektparameter:";
        Project.c20 = "Std. Doclet Parameter: >";
        Project.c21 = "Header Tool Aufruf   : >";

      }
    }


   /**
    * Sets the texts for RestoreArchive. The same clamp applies: any code other than 1 selects the
    * first block.
    */
   public static void setRestoreArchiveLang (int lang) {
      int uLang = 0;
      if (lang <= 1 && lang >= 0) {
         uLang = lang;
         }
      if (uLang == 0) {
         RestoreArchive.rA = " Restore project from selected archive ";
         RestoreArchive.mA = " Maintain existing archives ";
         RestoreArchive.fD = "FileDialog";
         RestoreArchive.qt = "Quit";
         RestoreArchive.rs = "Restore"; 
         RestoreArchive.dl = "Delete";
         RestoreArchive.sA = "Select Archive";
         RestoreArchive.aP = " First archive actual project files"; 

      }
    if (uLang == 1) {
         RestoreArchive.rA = " Projekt von bestehendem Archiv laden ";
         RestoreArchive.mA = " bestehende Archive verwalten ";
         RestoreArchive.fD = "DateiDialog";
         RestoreArchive.qt = "Verlassen";
         RestoreArchive.rs = "\u00DCbertragen"; 
         RestoreArchive.dl = "L\u00F6schen";
         RestoreArchive.sA = "Archiv zur Auswahl markieren";
         RestoreArchive.aP = " Aktuelle Projektdateien vorher archivieren"; 

      }
    }

   /**
    * Sets the four texts of SaveAsTemplDialog, all padded by a space on each side in both
    * languages.
    */
   public static void setSaveAsTemplLang (int lang) {
      int uLang = 0;
      if (lang <= 1 && lang >= 0) {
         uLang = lang;
         }
      if (uLang == 0) {
         SaveAsTemplDialog.mCancel = " Cancel ";
         SaveAsTemplDialog.mSave = " Save ";
         SaveAsTemplDialog.mEntrN = " Enter template name ";
         SaveAsTemplDialog.mC00  = " No name provided ";
         
      }
    if (uLang == 1) {
         SaveAsTemplDialog.mCancel = " Abbrechen ";
         SaveAsTemplDialog.mSave = " Sichern ";
         SaveAsTemplDialog.mEntrN = " Schablonenname eingeben ";
         SaveAsTemplDialog.mC00  =  " Kein Name vorgegeben ";
         
      }
    }


  /**
   * Sets the captions, option labels and messages for SearchReplaceDialog. The messages include
   * fragments framed by angle brackets and fragments starting with a period, suited to being
   * appended to other text.
   */
  public static void setSearchReplaceLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      SearchReplaceDialog.mSStr = "Search string ";
      SearchReplaceDialog.mRStr = "Replace string ";
      SearchReplaceDialog.mFnxt = "Find next";
      SearchReplaceDialog.mFndA = "Find all";
      SearchReplaceDialog.mFndO = "Find in open files";
      SearchReplaceDialog.mRepl = "Replace";
      SearchReplaceDialog.mRepA = "Replace all";
      SearchReplaceDialog.mCler = "Clear";
      SearchReplaceDialog.mUndL = "Undo last";
      SearchReplaceDialog.mQuit = "Return";

      SearchReplaceDialog.mAllS = "Selected Search String / Available Search Strings ";
      SearchReplaceDialog.mAllR = "Selected Replace String / Available Replace Strings ";

      SearchReplaceDialog.mOptn = "Options";
      SearchReplaceDialog.mUp = "Up";
      SearchReplaceDialog.mDwn = "Down";
      SearchReplaceDialog.mSmal = "Ignore case";

      SearchReplaceDialog.mC00 = "No search string provided !";
      SearchReplaceDialog.mC01 = "Nothing replaced !";
      // Joined in order around a search text "foo" and a replacement "bar", these three give
      // "String >foo< replacd by String >bar< !".
      SearchReplaceDialog.mC02 = "String >";
      SearchReplaceDialog.mC03 = "< replacd by String >";
      SearchReplaceDialog.mC04 = "< !";
      SearchReplaceDialog.mC05 = "Number of replacements = ";
      // Begins with a period and a space, so it reads as a continuation when placed after another
      // sentence.
      SearchReplaceDialog.mC06 = ". No previous replace action. Nothing to undo!";
      SearchReplaceDialog.mC07 = ". No undo action performed !";
      SearchReplaceDialog.mC08 = " Last replace action reset !";

      }
    if (uLang == 1) {
      SearchReplaceDialog.mSStr = "Such-Text ";
      SearchReplaceDialog.mRStr = "Ersetzungs-Text ";
      SearchReplaceDialog.mFnxt = "Einzeln suchen";
      SearchReplaceDialog.mFndA = "Alle suchen";
      SearchReplaceDialog.mFndO = "In offenen Dateien suchen";
      SearchReplaceDialog.mRepl = "Ersetzen";
      SearchReplaceDialog.mRepA = "Alles ersetzen";
      SearchReplaceDialog.mCler = "L\u00F6schen";
      SearchReplaceDialog.mUndL = "Letzte zur\u00FCck";
      SearchReplaceDialog.mQuit = "Zur\u00FCck";

      SearchReplaceDialog.mAllS = "Ausgew\u00E4hlter Suchtext / Verf\u00FCgbare Suchtexte ";
      SearchReplaceDialog.mAllR = "Ausgew\u00E4hlter Ersetzungstext / Verf\u00FCgbare Ersetzungstexte ";

      SearchReplaceDialog.mOptn = "Optionen";
      SearchReplaceDialog.mUp = "zum Anfang";
      SearchReplaceDialog.mDwn = "zum Ende";
      SearchReplaceDialog.mSmal = "alles klein";

      SearchReplaceDialog.mC00 = "Keinen Suchtext bereitgestellt !";
      SearchReplaceDialog.mC01 = "Nichts ersetzt !";
      SearchReplaceDialog.mC02 = "Zeichenkette >";
      SearchReplaceDialog.mC03 = "< ersetzt durch Zeichenkette >";
      SearchReplaceDialog.mC04 = "< !";
      SearchReplaceDialog.mC05 = "Anzahl Ersetzungen = ";
      SearchReplaceDialog.mC06 = ". Keine vorausgegangene Ersetzungsaktion. Nichts zur\u00fcckzusetzen !";
      SearchReplaceDialog.mC07 = ". Keine R\u00fccksetzungsaktion ausgef\u00fchrt !";
      SearchReplaceDialog.mC08 = " Die zuletzt durchgef\u00fchrte Ersetzung r\u00fcckg\u00e4ngig gemacht !";

      }
    }

  /**
   * Sets the enter caption, line-number prompt and format-error text for SelectLine.
   */
  public static void setSelectLineLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      SelectLine.blEnter = " Enter ";
      SelectLine.lbSelLn = "enter line nr.";

      SelectLine.msgInv = "Fmt.error!";

      }
    if (uLang == 1) {
      SelectLine.blEnter = " Eingabe ";
      SelectLine.lbSelLn = "Zeilennr. eingeben";

      SelectLine.msgInv = "Fmt.Fehler!";

      }
    }

  /**
   * Sets the prompt, heading and button captions for SelectMethodDialog. The prompt is two
   * literals joined with a plus; Java joins constant literals at compile time, so the field
   * receives one string.
   */
  public static void setSelectMethodLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      SelectMethodDialog.mSelM = "Select a method:  " +
                "(public, private, and protected methods shown)";
      SelectMethodDialog.mSelC = "Classes calling method or providing identically named method.";
      SelectMethodDialog.mLoc = " Locate entry ";
      SelectMethodDialog.mQuit = " Quit ";
      SelectMethodDialog.mCall = " Calling classes ";
      SelectMethodDialog.mEdit = " Edit selected class ";

      }
    if (uLang == 1) {
      SelectMethodDialog.mSelM = "Methode ausw\u00E4hlen:  " +
                "(public, private und protected Methoden angezeigt)";
      SelectMethodDialog.mSelC = "Aufrufende Klassen bzw. Klassen mit gleichnamiger Methode.";
      SelectMethodDialog.mLoc = " Eintrag lokalisieren ";
      SelectMethodDialog.mQuit = " Zur\u00fcck ";
      SelectMethodDialog.mCall = " Aufrufende Klassen ";
      SelectMethodDialog.mEdit = " Klasse editieren ";

      }
    }

  /**
   * Sets the four button captions and two list headings of SelProjDialog.
   */
  public static void setSelProjDialogLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
   SelProjDialog.blS  = " Start ";
   SelProjDialog.blC  = " Cancel ";
   SelProjDialog.blU  = " Update ";
   SelProjDialog.blSel = " Select ";

   SelProjDialog.fl1  = "Available projects:";
   SelProjDialog.fl2  = "Available packages:";

    }
    if (uLang == 1) {
   // The start caption is identical in both languages, padding included.
   SelProjDialog.blS  = " Start ";
   SelProjDialog.blC  = " Abbrechen ";
   SelProjDialog.blU  = " Aendern ";
   SelProjDialog.blSel = " Ausw\u00e4hlen ";

   SelProjDialog.fl1  = "Vorhandene Projekte:";
   SelProjDialog.fl2  = "Vorhandene Pakete:";

      }
    }

  /**
   * Sets the texts of SetEditorFont. The field named blQuit receives the Default caption, so its
   * value, not its name, describes the button text it supplies.
   */
  public static void setSetEditorFontLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      SetEditorFont.blEnter = " Select ";
      SetEditorFont.blQuit = " Default ";
      SetEditorFont.lbSelFS = "size in points:";

      SetEditorFont.errMsg = "Fmt.error!";

      }
    if (uLang == 1) {
      SetEditorFont.blEnter = " Ausw\u00E4hlen ";
      SetEditorFont.blQuit = " Vorgabe ";
      SetEditorFont.lbSelFS = "Gr\u00F6\u00DFe in Punkten:";

      SetEditorFont.errMsg = "Fmt.Fehler!";

      }
    }

  /**
   * Sets the labels and button captions of SetFontDialog. The three font-kind labels keep the same
   * words in both languages.
   */
  public static void setSetFontDialogLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      SetFontDialog.clbSPrp = "Select the desired font properties";
      SetFontDialog.clbDF = "Dialog Font";
      SetFontDialog.clbBF = "Button Font";
      SetFontDialog.clbTF = "Text Font";
      SetFontDialog.clbSiz = "Points";
      SetFontDialog.ccbBld = "Bold";
      SetFontDialog.cbtDft = " Default ";
      SetFontDialog.cbtApl = " Apply ";
      SetFontDialog.cbtRet = " Return ";
      }
    if (uLang == 1) {
      SetFontDialog.clbSPrp = "Gew\u00FCnschte Eigenschaften ausw\u00E4hlen";
      SetFontDialog.clbDF = "Dialog Font";
      SetFontDialog.clbBF = "Button Font";
      SetFontDialog.clbTF = "Text Font";
      SetFontDialog.clbSiz = "Punkte";
      SetFontDialog.ccbBld = "Fett";
      SetFontDialog.cbtDft = " Vorgabe ";
      SetFontDialog.cbtApl = " \u00DCbernehmen ";
      SetFontDialog.cbtRet = " Zur\u00FCck ";

      }
    }

  /**
   * Sets button captions, labels and messages for StartJavaDocDialog. Two of the keys, c04 and
   * c05, get identical values in both branches because they are data rather than display text.
   */
  public static void setStartJavaDocDialogLang (int lang) {
   int uLang = 0;
   if (lang <= 1 && lang >= 0) {
     uLang = lang;
     }
   if (uLang == 0) {
      StartJavaDocDialog.blHelp = " Help ";
      StartJavaDocDialog.blQuit = " Return ";
      StartJavaDocDialog.blMPrm = "ModifyParms";
      StartJavaDocDialog.blFTgl = "Find Taglet";
      StartJavaDocDialog.blFOD = "Find OutDir";
      StartJavaDocDialog.blGen = " Generate ";
      StartJavaDocDialog.blStor = " Store ";
      StartJavaDocDialog.blLoad = " Load ";
      StartJavaDocDialog.blFPak = "  Search  ";

      StartJavaDocDialog.llTglN = "Taglet name";
      StartJavaDocDialog.llTglP = "Taglet path";
      StartJavaDocDialog.llVUT = "Valid user tags";
      StartJavaDocDialog.llOutD = "Output to folder";
      StartJavaDocDialog.llDocO = "Actual Doc Options";
      StartJavaDocDialog.llAdPk = "Additional packages";
      StartJavaDocDialog.c01 = "Adjust Standard Doclet Options";
      StartJavaDocDialog.c02 = "Select Taglet File";
      StartJavaDocDialog.c03 = "Select Output Directory";
      // A fully qualified class name; it is the same in both languages, so switching language
      // never changes it.
      StartJavaDocDialog.c04 = "com.elvito.ide.JadeTaglet";
      // Holds two entries split by a semicolon, each a tag name and a label split by a comma; the
      // labels stay English in both branches.
      StartJavaDocDialog.c05 = "todo,To Do:;new,New Function:";
      StartJavaDocDialog.c06 = " Determine JavaDoc Command Output File";
      StartJavaDocDialog.c07 = " Select JavaDoc Command Input File";
      StartJavaDocDialog.c08 = " Select Additional Package";

      }
    if (uLang == 1) {
      StartJavaDocDialog.blHelp = " Hilfe ";
      StartJavaDocDialog.blQuit = " Zur\u00FCck ";
      StartJavaDocDialog.blMPrm = "Prm anpassen";
      StartJavaDocDialog.blFTgl = "Taglet suchen";
      StartJavaDocDialog.blFOD = "Outdir suchen";
      StartJavaDocDialog.blGen = " Ausf\u00fchren ";
      StartJavaDocDialog.blStor = " Speichern ";
      StartJavaDocDialog.blLoad = " Laden ";
      StartJavaDocDialog.blFPak = "  Suchen  ";

      StartJavaDocDialog.llTglN = "Taglet Name";
      StartJavaDocDialog.llTglP = "Taglet Pfad";
      StartJavaDocDialog.llVUT = "G\u00FCltige Benutzer-Tags";
      StartJavaDocDialog.llOutD = "Ausgabeordner";
      StartJavaDocDialog.llDocO = "Aktuelle Doc.Optionen";
      StartJavaDocDialog.llAdPk = "Zus\u00E4tzliche Pakete ";

      StartJavaDocDialog.c01 = "Optionen f\u00FCr Standard Doclet anpassen";
      StartJavaDocDialog.c02 = "Taglet Datei ausw\u00E4hlen";
      StartJavaDocDialog.c03 = "Ausgabebibliothek ausw\u00E4hlen";
      StartJavaDocDialog.c04 = "com.elvito.ide.JadeTaglet";
      StartJavaDocDialog.c05 = "todo,To Do:;new,New Function:";
      StartJavaDocDialog.c06 = " Ausgabedatei f\u00fcr JavaDoc Befehl festlegen ";
      StartJavaDocDialog.c07 = " Eingabedatei f\u00fcr JavaDoc Befehl ausw\u00E4hlen ";
      StartJavaDocDialog.c08 = " Zus\u00E4tzliches Java Paket ausw\u00E4hlen";

      }
    }



}
