/*
 * Keeps a catalogue of numbered user-facing messages in English or German and formats them by
 * putting caller text in place of the &1, &2 and &3 markers. generateMessages must run first. It
 * picks a language and rebuilds the static msgChain, and each Message constructed during that
 * rebuild adds itself to the chain. getMessage then walks the chain from its first element and
 * returns the text whose number matches, or a fixed fallback string. The three getMsgAndInsert
 * variants fetch a text through getMessage and splice one, two or three inserts into it using the
 * marker positions.
 */
package com.elvito.ide;

public class Message {

    public static String theCopyright = "© Jane Example, 2000, 2001";

    /**
     * Shared by every lookup and every constructor call. It stays null until generateMessages is
     * called with a language of zero or more, and each later call replaces it with a new chain,
     * which drops the previous language's entries.
     */
    private static ObjectChain msgChain;

    /**
     * Lookup key compared by getMessage. Numbers need not be contiguous: 13 to 20 and 25 are not
     * defined in either list.
     */
    private int    msgNumber;

    /**
     * Returned as is by getMessage. The format methods treat the first occurrence of &1, &2 and &3
     * in it as insert positions.
     */
    private String msgText;


    /**
     * class constructor
     */
    Message(int msgNo, String msgText) {

        // Constructing a Message registers it in msgChain, so the object needs no variable to stay
        // reachable. msgChain must already be set, or the call on it throws NullPointerException.
        // The constructor is package-private, so code in this package can add entries to the
        // current chain. If two entries share a number, getMessage returns whichever it reaches
        // first from the chain's first element.
        this.msgNumber = msgNo;
        this.msgText = msgText;
        msgChain.insertAsLast(this);

    }

    /**
     * generates the message chain based on the language
     * param language 0=english, 1=german, > 1=english
     */
    public static void generateMessages(int language) {
        // The three tests are independent and at most one can match: 0 and any value above 1 give
        // English, and 1 gives German. A negative language matches none, so msgChain keeps what it
        // held before. On a first call that is null, and getMessage then returns its fallback text
        // for every number.
        if ( language == 0) genEnglMessages();
        if ( language == 1) genGermMessages();
        if ( language > 1) genEnglMessages();
    }

    /**
     * generates the messages in english
     */
    private static void genEnglMessages() {
        // english message list

        msgChain = new ObjectChain();
        // create an empty message chain

        new Message (  1, "JadeIDE - No &1 files deleted!");
        // Each statement adds one entry through the constructor, and the new objects are kept
        // nowhere else. Removing a line removes that number from the catalogue, and lookups of it
        // fall back to the default text.
        new Message (  2, "JadeIDE - &1 saved. New file length = &2 bytes!");
        new Message (  3, "JadeIDE - Error when saving &1 values. Open retCod = &2");
        new Message (  4, "JadeIDE - Error when saving &1 values. Old file still exist!");
        new Message (  5, "Function not yet implemented!");
        new Message (  6, "Function failed. No output file selected");
        // The text ends with '= ' and has only the &1 marker, so a caller can append further
        // detail after the formatted result.
        new Message (  7, "JadeIDE.&1. IOException = ");
        new Message (  8, "IO Exception when writing file &1!");
        new Message (  9, "IO Exception when reading file &1!");
        new Message ( 10, "- End of &1 information ! -");
        new Message ( 11, "FileNotFoundException occured when reading java doc command file");
        new Message ( 12, "No &1 stream available !");

        // Numbers 13 to 20 are not assigned, so getMessage returns its fallback text for them.
        new Message ( 21, "Deletion not allowed. Selected entry > &1 < is a directory!");
        new Message ( 22, "Unable to display HELP. The default web-browser is not yet specified !");

        new Message ( 23, "Parameter of type > &1 < with value > &2 < cannot be edited!");
        new Message ( 24, "Parameter of type > &1 < does not exist!");
        // Number 25 is skipped, in this list and in the German one.
        new Message ( 26, "REMARK: If error in main class appears, check spelling of project name. Probably case mismatch!");
        new Message ( 27, "&1 process active. Wait or Cancel !");
        new Message ( 28, " COMPILE or RUN process active. Wait or Cancel !");
        new Message ( 29, "No COMPILE or RUN process active !");
        new Message ( 30, "EDIT > &1 < performed as last action!");
        new Message ( 31, "EDIT Error: ");
        // This entry has two markers, so it needs getMsgAndInsert2. getMsgAndInsert would fill &1
        // and leave the literal &2 in the result.
        new Message ( 32, "COMP/RUN/GENHdr RC=&1 > &2 < performed as last action!");

        new Message ( 33, "Header file generation for class > &1 < ended. Returncode = &2 .");
        new Message ( 34, "Use Update function with care due to a potential error (BugID 4129445) in the JAR Tool!");
        new Message ( 35, " Cancel COMPILE/RUN performed!");
        new Message ( 36, "DESTROY PROCESS Error: ");
        new Message ( 37, "No COMPILE/RUN process active!");
        new Message ( 38, "Generation of JAR Archive >&1< with RC=&2 completed!");

        new Message ( 39, "No class name selected!");
        new Message ( 40, "COMPILE > &1 < started and still active!");
        new Message ( 41, "JiveLint of class > &1 < ended. Returncode = &2 .");
        new Message ( 42, "COMPILE of class > &1 < ended. Returncode = &2 .");

        new Message ( 43, "Selection error. Directory must be a subdirectory of &1 !");
        new Message ( 44, "JAR Archive to be updated does not exist. First create it!");
        new Message ( 45, "Process ended. Returncode = &1 .");
        new Message ( 46, "No new class name provided!");

        new Message ( 47, "NEW > &1 < performed as last action!");
        new Message ( 48, "NEW Error: &1 ");
        new Message ( 49, "Class > &1 < already exists!");
        new Message ( 50, "If number of .java files zero, $StartClass will be regenerated!");
        new Message ( 51, "Selected file does not exist!");
        new Message ( 52, "File > &1 < not deleted!");
        new Message ( 53, "File > &1 < successfully deleted!");
        new Message ( 54, "Not allowed to delete File > &1 < !");

        // This is the only entry with &3, and its text starts with a blank before &1. Through
        // getMsgAndInsert3 with 3, 2 and 1 it becomes '  3 .java ,  2 .htm(l) , and  1 .xml files!
        // ', because each insert gets an added blank in front of it.
        new Message ( 55, " &1 .java , &2 .htm(l) , and &3 .xml files! ");
        new Message ( 56, "Provided name represents not a directory!");
        new Message ( 57, "No valid &1 file selected for deletion.");
        new Message ( 58, "RUN > &1 < started!");
        new Message ( 59, "No source directory specified!");
        new Message ( 60, "Package name / project name not specified!");
        new Message ( 61, "Not allowed to delete parameter of type &1 with value &2 !");
        new Message ( 62, "DELETE file &1 selected. To DELETE selected file, press DELETE button again!");
        new Message ( 63, "JavaDoc ended. Returncode = &1 .");
        new Message ( 64, "JavaDoc RC=&1 performed as last action!");
        new Message ( 65, "JavaDoc started and still active!");
        new Message ( 66, "JavaDoc ended with IO Security Exception!");
        new Message ( 67, "No valid file name selected!");

        new Message ( 68, "External editor available. Open desired editor from the ProjectActions menu or use the editor icon for JadeEdit!");
        new Message ( 69, "RUN Applet from HTML file > &1 < started!");
        new Message ( 70, "At least &1 parameter(s) erronous ! Potential reason: parameters may be case sensitive! in Error: &2");
        new Message ( 71, "Project for package not yet created via >File: Setting< dialog!");
        new Message ( 72, "Package documentation not yet created!");
        new Message ( 73, "File will be generated in: &1");

        new Message ( 74, "No parameter name or parameter value provided");
        new Message ( 75, "No parameter entry selected! Nothing deleted!");
        new Message ( 76, "Item  &1 removed from list!");
        new Message ( 77, "No parameter entry selected!");
        new Message ( 78, "Input error. Invalid value in > &1 <.");
        new Message ( 79, "No valid path specified for HTML File generation!");
        new Message ( 80, "IO-Exception occured when creating HTML output file. IOX= &1");
        new Message ( 81, "Browser not running the applet due to unknown reason");

        new Message ( 82, "Generating JAR Archive ended Returncode =&1");
        new Message ( 83, "JAR Archive generation RC=&1 performed as last action!");
        new Message ( 84, "JAR Archive generation startet and still active!");

        new Message ( 85, "Error when instantiating parameters! Parameter-file empty!");
        new Message ( 86, "Error when instantiating parameters! ABEND during file read!");
        new Message ( 87, "Requested parameter does not exist. Nullpointerexception in Method Parameter.testExistence(try)");

        // RC=12 is plain text here, not a marker. Only &1 is substituted.
        new Message ( 88, "RC=12. Error when saving parameter: &1");

        new Message ( 89, "No element name or element type provided!");
        new Message ( 90, "Provided combination > &1 - &2 < already exists!");
        new Message ( 91, "Checkbox requires a status value 0 (off) or 1 (on) as Field width!");
        new Message ( 92, "Numeric field width needed for TextField and TextArea!");
        new Message ( 93, "Change not possible - no item selected from element list!");
        new Message ( 94, "Element > &1 - &2 < successfully changed!");
        new Message ( 95, "Selected element not removed (not found) !");
        new Message ( 96, "Selected element &1 is not a panel (container)!");
        new Message ( 97, "No valid element entry selected!");
        new Message ( 98, "Only one &1 dialog per parent dialog allowed !");
        new Message ( 99, "Row Element not found. Internal Error!");

        new Message (100, "No Row name provided !");
        new Message (101, "&1 not allowed as name - change window name!");
        new Message (102, "Generation of class only possible if a windowname specified!");
        new Message (103, "&1 successfully generated!");
        new Message (104, "&1 compilation ended!");
        new Message (105, "$TestClass: run exception occured!");
        new Message (106, "IOException occured during source code generation!");
        new Message (107, "Width or Height for window not an integer!");
        new Message (108, "No valid filename provided! Provide new name or select URL!");
        new Message (109, "No valid JAR command! Action not performed!");
        new Message (110, "File &1 successfully loaded!");
        new Message (111, "Function failed. No input file selected");
        new Message (112, "Compilation of all project classes ended!");
        new Message (113, "Function failed. Invalid JavaDoc base command!");
        new Message (114, "Base package >&1< ignored. Select another Package!");
        new Message (115, "Selected file is not a .class file!");
        new Message (116, "Search for &1 startet. Currently checked is &2");
        new Message (117, "Only numeric values allowed!");
        new Message (118, "No name or no value for property defined!");
        new Message (119, "Selected file is not a >.jar< or archive!");
        new Message (120, "Not allowed to specify both: jar archive and start class! Erase one entry!");
        new Message (121, "Either a .jar archive or a start class must be specified!");
        new Message (122, "Check if main() or init() method missing!  -  ");
        new Message (123, "Provided name already exists. No action!");
        new Message (124, "Shortcut truncated to one character - new value: &1 !");
        new Message (125, "Selection cancelled or selected file &1 does not belong to actual project!");
        new Message (126, "IO Exception occured during generation of archive &1! Archive probably incomplete!");
        new Message (127, "Archive &1 successfully generated!");
        new Message (128, "IO Exception occured during retore of archive &1! Project probably inconsistent!");
        new Message (129, "Project successfully restored from archive &1!");
        new Message (130, "No archive directory selected !");
        new Message (131, "Restore action finished successfully.");
        new Message (132, "IO-Error during restore. Probably not all source files restored!");
        new Message (133, "File &1 successfully restored from archiv &2!");
        new Message (134, "IO Exception occured when restoring file &1!");
        new Message (135, "Archive &1 successfully deleted!");
        new Message (136, "IO-Error when deleting archive &1!");
        new Message (137, "Saveing file &1 failed. No compilation performed !");
        new Message (138, "Text search ended. Text start, text end, or original starting position reached.");
        new Message (139, "Starting from current caret position, text to be replaced not found.");
        new Message (140, "Selected File &1 not >.jar< or >.zip< archive.");
        new Message (141, "Folder > &1 < successfully created! ");
        new Message (142, "Creation of folder > &1 < failed! ");
        new Message (143, "No entry selected for modification. No action performed!");
        new Message (144, "&1 entry successfully modified to > &2 < !");
        new Message (145, "All Base-Parameter entries deleted. Please specify new ones!");
        new Message (146, "Base-Parameters successfully defined!");
        new Message (147, "&1 Base-Parameter(s) not defined! Go back to the Maintain Base-Parameter dialog.");
        new Message (148, "Selected Parameter > &1 < does not exist.");
        new Message (149, "Selected Parameter > &1 < successfully deleted .");
        new Message (150, "Selected Parameter > &1 < made the default.");
        new Message (151, "Selected Parameter > &1 < is not a valid file in current environment.");
        new Message (152, "Project > &1 < not found. Create a new one!");
        new Message (153, "Deletion failed. Project > &1 < does not exists!");
        new Message (154, "Project > &1 < deleted!");
        new Message (155, "Not updated. Project > &1 < does not exists!");
        new Message (156, "Project > &1 < successfully updated!");
        new Message (157, "Project > &1 < successfully created!");
        new Message (158, "Not created. Project > &1 < already exists!");
        new Message (159, "File > &1 < successfully created!");
        new Message (160, "Error when creating file > &1 < !");
        new Message (161, "Selected file is not a &1 file!");
        new Message (162, "Insufficient input provided for project generation!");
        // 163 is the highest number in this list and also the last German entry.
        new Message (163, "Printing of class &1 active!");

    }

    /**
     * generates the messages in german
     */
    private static void genGermMessages() {
        // german message list

        msgChain = new ObjectChain();
        // create an empty message chain

        new Message (  1, "JadeIDE - Keine &1 geloescht!");
        // The German list uses the same numbers as the English list, entry for entry, so callers
        // pass one number whatever language generateMessages chose. A number added to only one
        // list would give the fallback text in the other language.
        new Message (  2, "JadeIDE - &1 gesichert. Neue Dateilaenge = &2 Bytes!");
        new Message (  3, "JadeIDE - Fehler beim Sichern der &1 . OPEN Returncode = &2");
        new Message (  4, "JadeIDE - Fehler beim Sichern der &1 . Alte Datei existiert noch!");
        new Message (  5, "Funktion noch nicht implementiert!");
        new Message (  6, "Funktion fehlgeschlagen. Keine Ausgabedatei ausgewählt.");
        new Message (  7, "JadeIDE.&1. Ein/Ausgabe Ausnahme = ");
        new Message (  8, "Ein/Ausgabe Ausnahme beim Schreiben von Datei &1!");
        new Message (  9, "Ein/Ausgabe Ausnahme beim Lesen von Datei &1!");
        new Message ( 10, "- Ende der &1 Informationen! -");
        new Message ( 11, "FileNotFoundException beim Lesen der JavaDoc Befehlsdatei aufgetreten");
        new Message ( 12, "Kein &1 Stream vorhanden!");

        new Message ( 21, "Löschung nicht erlaubt. Ausgewählter Eintrag > &1 < repräsentiert einen Ordner!");
        new Message ( 22, "Die Hilfe kann nicht angezeigt werden. Es ist noch kein Default Web-Browser definiert !");

        new Message ( 23, "Parameterwert vom Typ > &1 < mit Wert > &2 < kann nicht geändert werden!");
        new Message ( 24, "Parameter vom Typ > &1 < existiert nicht!");
        new Message ( 26, "HINWEIS: Bei Fehler in MAIN Class beim Programmaufruf bitte Projektname pruefen. Moeglicherweise Gross-/Kleinschreibungsfehler!");
        new Message ( 27, "&1 Prozess aktiv. Warten oder Prozess abbrechen!");
        new Message ( 28, " COMPILE oder RUN Prozess aktiv. Wartem oder Prozess abbrechen!");
        new Message ( 29, "Kein COMPILE oder RUN Prozess aktiv!");
        new Message ( 30, "EDIT > &1 < als letzte Aktion durchgefuehrt!");
        new Message ( 31, "EDIT Fehler: ");
        new Message ( 32, "COMP/RUN/GENHdr RC=&1 > &2 < als letzte Aktion durchgefuehrt!");

        new Message ( 33, "Header Datei Erzeugung für Klasse > &1 < beendet. Returncode = &2 .");
        new Message ( 34, "Update Funktion wegen eines möglichen Fehlers (BugID 4129445) im JAR Tool mit Vorsicht benutzen!");
        new Message ( 35, " Abbruch COMPILE/RUN ausgefuehrt!");
        new Message ( 36, "DESTROY PROCESS Fehler: ");
        new Message ( 37, "Kein COMPILE/RUN Prozess aktiv!");
        new Message ( 38, "Erzeugung des JAR Archives >&1< mit RC=&2 beendet!");

        new Message ( 39, "Kein Klassenname ausgewaehlt!");
        new Message ( 40, "COMPILE > &1 < gestartet und noch aktiv!");
        new Message ( 41, "JiveLint für Klasse > &1 < beendet. Returncode = &2 .");
        new Message ( 42, "COMPILE der Klasse > &1 < beendet. Returncode = &2 .");

        new Message ( 43, "Auswahlfehler. Ordner muss Unterordner von &1 sein!");
        new Message ( 44, "Fortzuschreibendes JAR Archiv existiert nicht. Archiv zuerst erzeugen!");
        new Message ( 45, "Prozess beendet. Returncode = &1 .");
        new Message ( 46, "Kein neuer Klassenname eingegeben!");

        new Message ( 47, "NEW > &1 < als letzte Aktion durchgefuehrt!");
        new Message ( 48, "NEW Fehler: &1 ");
        new Message ( 49, "Klasse > &1 < besteht bereits!");
        new Message ( 50, "Wenn keine .java Dateien vorhanden wird $StartClass neu generiert!");
        new Message ( 51, "Ausgewaehlte Datei existiert nicht (mehr)!");
        new Message ( 52, "Datei > &1 < nicht geloescht!");
        new Message ( 53, "Datei > &1 < erfolgreich geloescht!");
        new Message ( 54, "Loeschung der Datei > &1 < nicht zulaessig!");

        // As in English entry 55, all three markers appear in the order &1, &2, &3, which
        // getMsgAndInsert3 needs.
        new Message ( 55, " &1 .java , &2 .htm(l) und &3 .xml Dateien! ");
        new Message ( 56, "Angegebener Name ist kein Verzeichnisname!");
        new Message ( 57, "Keine gültige &1 Datei zur Löschung ausgewählt.");
        new Message ( 58, "RUN > &1 < gestartet!");
        new Message ( 59, "Kein Name eines Quellenverzeichnisses ausgewaehlt!");
        new Message ( 60, "Kein Package Name / Projekt Name angegeben!");
        new Message ( 61, "Parameter vom Typ &1 mit Wert &2 darf nicht geloescht werden!");
        new Message ( 62, "Löschen der Datei &1 ausgewaehlt. Um ausgewaehlte Datei zu loeschen, Löschen nochmals anklicken!");
        new Message ( 63, "JavaDoc beendet. Returncode = &1 .");
        // Here &1 is at the end, while the English text has it in the middle. The format methods
        // find markers by index, so their position may differ between languages as long as &1, &2
        // and &3 keep their relative order.
        new Message ( 64, "JavaDoc als letzte Aktion durchgefuehrt! RC=&1");
        new Message ( 65, "JavaDoc gestartet und noch aktiv!");
        new Message ( 66, "JavaDoc mit E/A IO Security Ausnahme beendet!");
        new Message ( 67, "Kein gueltiger Dateiname ausgewaehlt!");

        new Message ( 68, "Ein externer Editor ist definiert. Den gewünschten Editor über das Menü Projektaktionen öffnen oder den JadeEditor über das Editor Icon aufrufen!");
        new Message ( 69, "RUN Applet aus HTML Datei > &1 < gestartet!");
        new Message ( 70, "Mindestens &1 Parameter fehlerhaft! Möglicher Grund: Groß-/Kleinschreibung missachtet! Fehlerhaft: &2 ");
        new Message ( 71, "Projekt für Paket durch Dialog >Datei: Parameterwerte definieren< noch nicht erstellt!");
        new Message ( 72, "API Dokumentation für Paket noch nicht erstellt!");
        new Message ( 73, "Datei wird in Ordner &1 erstellt.");

        new Message ( 74, "Kein Parametername oder Parameterwert eingeben!");
        new Message ( 75, "Kein Parametereintrag markiert! Nichts geloescht!");
        new Message ( 76, "Eintrag  &1 aus Liste entfernt!");
        new Message ( 77, "Kein Parametereintrag ausgewaehlt!");
        new Message ( 78, "Eingabefehler. Falscher Wert in > &1 <.");
        new Message ( 79, "Kein zulaessiger Pfad fuer die Erstellung der HTML Datei vorgegeben!");
        new Message ( 80, "EA-Ausnahme beim Erzeugen der HTML Datei aufgetreten. IOX= &1");
        new Message ( 81, "Browser kann Applet wegen eines unbekannten Grundes nicht ausfuehren.");

        new Message ( 82, "Erzeugung des JAR Archives beended. Returncode =&1");
        new Message ( 83, "JAR Archiv Erstellung (RC=&1) als letzte Aktion durchgeführt!");
        new Message ( 84, "JAR Archiv Erzeugung gestartet und noch aktiv!");

        new Message ( 85, "Fehler beim Aufbau der Parameter! Parameterdatei leer!");
        new Message ( 86, "Fehler beim Aufbau der Parameter! ABEND beim Lesen der Datei!");
        new Message ( 87, "Geforderter Parameter existiert nicht. Nullpointerexception in Methode Parameter.testExistence(try)");

        new Message ( 88, "RC=12. Fehler beim Abspeichern des Parameters: &1");

        new Message ( 89, "Kein Elementname oder Elementtyp vorgegeben!");
        new Message ( 90, "Kombination > &1 - &2 < besteht bereits!");
        new Message ( 91, "Bei Checkbox muss >Feldbreite< den Statuswert 0 (aus) oder 1 (ein) enthalten!");
        new Message ( 92, "Numerische Feldbreite erforderlich fuer TextField und TextArea!");
        new Message ( 93, "Aenderung nicht moeglich - keine Element in der Elementliste ausgewaehlt!");
        new Message ( 94, "Element > &1 - &2 < erfolgreich geaendert!");
        new Message ( 95, "Ausgewaehltes Element nicht entfernt (nicht gefunden) !");
        new Message ( 96, "Ausgewaehltes Element &1 ist kein Panel (Container)!");
        new Message ( 97, "Kein gueltiger Elementeintrag markiert!");
        new Message ( 98, "Nur 1 > &1 < Dialog pro Elterndialog erlaubt!");
        new Message ( 99, "Zeilenelement nicht gefunden. Interner Fehler!");

        new Message (100, "Keine Zeilenbezeichnung eingegeben!");
        new Message (101, "&1 nicht als Name erlaubt - Fenstername ändern!");
        new Message (102, "Generierung der Klasse nur moeglich, wenn Fenstername vorgegeben!");
        new Message (103, "&1 erfolgreich generiert!");
        new Message (104, "&1 Umwandlung beendet!");
        new Message (105, "$TestClass: Ausnahmesituation bei Ausfuehrung!");
        new Message (106, "Ein/Ausgabe-Ausnahme bei Quellencode Generierung aufgetreten!");
        new Message (107, "Breiten- oder Höhenangabe für Fenster keine Ganzzahl!");
        new Message (108, "Kein gültiger Dateiname angegeben! Bitte neuen Namen eingeben oder URL auswählen!");
        new Message (109, "Kein gültiger JAR Befehl übergeben. Aktion kann nicht ausgeführt werden!");
        new Message (110, "Datei &1 erfolgreich geladen!");
        new Message (111, "Funktoin fehlgeschlagen. Keine Eingabedatei ausgewählt.");
        new Message (112, "Umwandlung aller Projekt Klassen beendet!");
        new Message (113, "Funktion konnte nicht ausgeführt werden. Der JavaDoc Basisbefehl ist fehlerhaft!");
        new Message (114, "Basis Java Package >&1< ignoriert. Bitte anderes Java Package auswählen");
        new Message (115, "Ausgewählte Datei ist keine >.class< Datei!");
        new Message (116, "Suche nach &1 gestartet. Durchsucht wird momentan &2");
        new Message (117, "Nur numerische Werte zulässig!");
        new Message (118, "Kein Name oder kein Wert für Eigenschaft angegeben!");
        new Message (119, "Ausgewählte Datei ist kein >.jar< Archiv!");
        new Message (120, "Nicht gemeinsam erlaubt: Jar Archiv und Start Klasse! Einen Eintrag löschen!");
        new Message (121, "Entweder ein .jar Archiv oder eine Start Klasse muss definiert werden!");
        new Message (122, "Prüfen, of main() oder init() Methode fehlt!  -  ");
        new Message (123, "Vorgesehener Name besteht bereits. Keine Aktion ausgeführt!");
        new Message (124, "Kürzel (ShortCut) auf ein Zeichen reduziert! Neuer Wert: &1 !");
        new Message (125, "Auswahl abgebrochen oder ausgewählte Datei &1 gehört nicht zum aktuellen Projekt!");
        new Message (126, "EA-Ausnahme aufgetreten während der Erstellung von Archiv &1! Archive möglicherweise unvollständig!");
        new Message (127, "Archiv &1 erfolgreich erstellt!");
        new Message (128, "EA-Ausnahme aufgetreten beim Zurückschreiben von Archiv &1! Projekt möglicherweise inconsistent!");
        new Message (129, "Projekt von Archiv &1 erfolgreich wiederhergestellt!");
        new Message (130, "Keine Archivbibliothek ausgewählt!");
        new Message (131, "Wiederherstellung der Projektdateien erfolgreich abgeschlossen!");
        new Message (132, "Ein/Ausgabefehler während der Übertragung aufgetreten. Möglicherweise nicht alle Quellendateien übertragen!");
        new Message (133, "Datei &1 erfolgreich aus Archiv &2 übertragen!");
        new Message (134, "EA-Ausnahme aufgetreten beim Zurückschreiben von Datei &1!");
        new Message (135, "Archive &1 erfolgreich gelöscht!");
        new Message (136, "Ein/Ausgabefehler bei Löschung von Archiv &1!");
        new Message (137, "Sicherung der Datei &1 fehlerhaft. Keine Umwandlung ausgeführt!");
        new Message (138, "Suche beendet. Textanfang, Textende oder ursprüngliche Startposition erreicht.");
        new Message (139, "Suche ab der momentanen Position des Texteinfügungszeichens. Zu ersetzenden Text nicht gefunden.");
        new Message (140, "Ausgewaehlte Datei &1 ist kein >.jar< oder >.zip< Archiv.");
        new Message (141, "Ordner > &1 < erfolgreich erstellt! ");
        new Message (142, "Erstellung von Ordner > &1 < fehlgeschlagen! ");
        new Message (143, "Kein Eintrag zur Modifikation ausgewählt. Keine Aktion ausgeführt!");
        new Message (144, "&1 Eintrag erfolgreich geändert auf > &2 < !");
        new Message (145, "Alle Basis-Parameter Einträge gelöscht. Bitte neue Einträge erzeugen!");
        new Message (146, "Basis-Parameter erfolgreich definiert!");
        new Message (147, "Keine &1 Basis-Parameter erzeugt! Zurück zum Basis-Parameter Definitionsdialog !!");
        new Message (148, "Ausgewählter Parameter > &1 < existiert nicht!");
        new Message (149, "Ausgewählter Parameter > &1 < erfolgreich gelöscht!");
        new Message (150, "Ausgewählter Parameter > &1 < ist aktivierter Wert!");
        new Message (151, "Ausgewählter Parameter > &1 < ist in der aktuellen Umgebung keine gültige Datei!");
        new Message (152, "Projekt > &1 < nicht gefunden. Bitte als neues Projekt erstellen!");
        new Message (153, "Löschung fehlgeschlagen. Projekt > &1 < existiert nicht!");
        new Message (154, "Projekt > &1 < gelöscht!");
        new Message (155, "Nicht geändert. Projekt > &1 < exisitert nicht!");
        new Message (156, "Projekt > &1 < erfolgreich abgeändert!");
        new Message (157, "Projekt > &1 < erfolgreich erstellt!");
        new Message (158, "Nicht erstellt. Projekt > &1 < exisitert schon!");
        new Message (159, "Datei > &1 < erfolgreich erstellt!");
        new Message (160, "Fehler beim Erstellen der Datei > &1 < !");
        new Message (161, "Ausgewählte Datei ist nicht vom Typ &1 !");
        new Message (162, "Nicht alle erforderlichen Angaben für die Projektdefinition bereitgestellt!");
        // This closes the German list. Nothing after it in this method reassigns msgChain.
        new Message (163, "Druckausgabe von Klasse &1 aktiv!");


    }


    /**
     * returns the text of the message with the given number
     */
    public static String getMessage(int msgNo) {
        ObjectChainElement nextMsg;
        Message msgDescription;
        // This fallback is returned both when no entry matches and when the scan throws, for
        // instance while msgChain is still null. It contains no marker, so the format methods put
        // their inserts in front of it with no separator.
        String retString= "Application error: Requested message not defined";

        try {
            // Linear scan: each lookup compares numbers from the first element onward until it
            // finds a match or reaches the end of the chain.
            nextMsg = msgChain.getFirstElement();
            while ( nextMsg != null ) {
                // The cast assumes each chain element holds a Message. Anything else raises
                // ClassCastException, which the catch below turns into the fallback text.
                msgDescription = (Message) nextMsg.getObjectId();
                if (msgDescription.msgNumber == msgNo) {
                    // The method returns on the first match, so only the first entry with a given
                    // number is ever visible.
                    return msgDescription.msgText;
                }
                // end if message found
                // no else needed

                nextMsg = nextMsg.getFollowingElement();

            }

            // end while messages in chain
            return retString;

        } catch ( Exception msgX) {
            // Any Exception, including the NullPointerException from an unset chain, yields the
            // fallback instead of propagating to the caller.
            return retString;
        }
        // end try

    }


     /**
     * creates a message string from the message text
     * param msgNo the number of the message used to select the message
     * param insItm the string to be inserted into the message with prefix of >&1<
     * return the complete message string
     */
    public static String getMsgAndInsert(int msgNo, String insItm){

        // Only the first &1 is replaced. A second &1, or any &2 or &3, stays literal in the
        // result.
        String msgTxt   = getMessage(msgNo);
        int    startInd = msgTxt.indexOf("&1");
        String prefix;

        if ( startInd < 0 ) {
            // no insert field in message defined
            prefix = "";
            // Setting -2 makes startInd+2 zero below, so the postfix is the whole text and the
            // insert goes in front of it. With the fallback text and insert 'X', the result is 'X'
            // followed directly by the fallback.
            startInd = -2;
        } else {
            // A blank is appended to the text before the marker. For entry 52, 'File > &1 < not
            // deleted!', with 'a.txt': &1 is at index 7, prefix is 'File >  ', and the postfix
            // from index 9 is ' < not deleted!', giving 'File >  a.txt < not deleted!'.
            prefix = msgTxt.substring(0,startInd) + " ";
        } // end insert field defined in message

        // Adding 2 skips the two marker characters, so the postfix starts right after &1.
        String postfix = msgTxt.substring(startInd+2);
        return prefix + insItm + postfix;

    }

    /**
     * creates a message string from the message text
     * param msgNo the number of the message used to select the message
     * param insItm1 the string to be inserted into the message with prefix of >&1<
     * param insItm2 the string to be inserted into the message with prefix of >&2<
     * return the complete message string
     */
    public static String getMsgAndInsert2(int msgNo, String insItm1, String insItm2){

        // Only the first &1 and the first &2 are located. Any &3 stays literal in the result.
        String msgTxt   = getMessage(msgNo);
        int    startInd = msgTxt.indexOf("&1");
        int    endInd   = msgTxt.indexOf("&2");
        String prefix;
        String between;

        if ( startInd < 0 ) {
            // no insert field in message defined
            prefix = "";
            // With no &1, -2 keeps startInd+2 at zero. If &2 exists, the between text then runs
            // from the start of the message up to &2.
            startInd = -2;
        } else {
            prefix = msgTxt.substring(0,startInd) + " ";
        } // end first insert field defined in message

        if ( endInd < 0 ) {
            // no second insert field in message defined
            between = "";
            if ( startInd < 0) {
                // With neither marker present, the postfix becomes the full text, so the result is
                // insItm1 and insItm2 run together, followed by the message.
                endInd = -2;
            } else {
                // With only &1 present, &2 is treated as sharing the place of &1. The postfix then
                // starts after &1, and insItm2 directly follows insItm1 with nothing between them.
                endInd = startInd;
            };
        } else {
            // &1 must come before &2. If &2 came first, the begin index would exceed the end index
            // and substring would throw StringIndexOutOfBoundsException, which nothing here
            // catches. For entry 90, 'Provided combination > &1 - &2 < already exists!', &1 is at
            // 23 and &2 at 28, so between is ' -  '. With 'A' and 'B' the result is 'Provided
            // combination >  A -  B < already exists!'.
            between = msgTxt.substring(startInd+2,endInd) + " ";
        } // end first insert field defined in message

        // endInd+2 points past &2, or past &1 when only &1 exists, or to zero when neither exists.
        String postfix = msgTxt.substring(endInd+2);
        return prefix + insItm1 + between + insItm2 + postfix;

    }

    /**
     * creates a message string from the message text
     * param msgNo the number of the message used to select the message
     * param insItm1 the string to be inserted into the message with prefix of >&1<
     * param insItm2 the string to be inserted into the message with prefix of >&2<
     * param insItm3 the string to be inserted into the message with prefix of >&3<
     * return the complete message string
     */
    public static String getMsgAndInsert3(int msgNo, String insItm1, String insItm2, String insItm3){

        // This follows the scheme of getMsgAndInsert2 with one more gap. Each missing marker's
        // index is moved onto the previous marker, so the next substring starts in the right
        // place.
        String msgTxt    = getMessage(msgNo);
        int    startIns1 = msgTxt.indexOf("&1");
        int    startIns2 = msgTxt.indexOf("&2");
        int    startIns3 = msgTxt.indexOf("&3");
        String prefix    = "";
        String between1  = "";
        String between2  = "";
        String postfix   = "";

        if ( startIns1 < 0 ) {
            // no insert field in message defined
            prefix = "";
            // -2 makes startIns1+2 zero, so when &1 is missing, the text before &2 becomes the
            // first gap.
            startIns1 = -2;
        } else {
            prefix = msgTxt.substring(0,startIns1) + " ";
        } // end first insert field defined in message

        if ( startIns2 < 0 ) {
            // no second insert field in message defined
            between1 = "";
            if ( startIns1 < 0) {
                startIns2 = -2;
            } else {
                // With &1 but no &2, startIns2 takes &1's index. The next gap or the postfix then
                // starts right after &1, and insItm2 follows insItm1 directly.
                startIns2 = startIns1;
            };
        } else {
            // The gap between &1 and &2 gets a trailing blank, like the prefix. For entry 55 it is
            // substring 3 to 12, ' .java , ', plus a blank.
            between1 = msgTxt.substring(startIns1+2,startIns2) + " ";
        } // end second insert field defined in message

        if ( startIns3 < 0 ) {
            // no third insert field in message defined
            between2 = "";
            if ( startIns2 < 0 ) {
                startIns3 = -2;
            } else {
                // Without &3, the postfix starts after the last marker found. With no markers at
                // all, every index ends at -2, and the result is the three inserts run together,
                // then the whole message.
                startIns3 = startIns2;
            }
        } else {
            // This assumes &2 comes before &3. If &2 is absent, startIns2 was already moved onto
            // &1, or to -2, so the gap starts just after it. Markers out of order make
            // substring throw.
            between2 = msgTxt.substring(startIns2+2,startIns3) + " ";
        } // end third insert field defined in message

        // startIns3+2 points just past the last marker used. For entry 55 that is index 31, which
        // leaves ' .xml files! ' as the postfix.
        postfix = msgTxt.substring(startIns3+2);
        return prefix + insItm1 + between1 + insItm2 + between2 + insItm3 + postfix;

    }


}
