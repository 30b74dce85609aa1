/*
 * Turns AAR dependencies and app resources into what javac, kotlinc and Robolectric tests need,
 * using only the JDK and aapt v1. main first parses key=value arguments into the static opt map,
 * which filterRes and stageSources read as well, so main must run before them. Each AAR is
 * unzipped, its jars are spilled into a class folder, its res is rewritten in place and its R.txt
 * is remembered under its manifest package. App res is staged and pinned, and a single aapt run
 * writes one R.txt that, with aliases added, feeds every R.java. The set of packages given an R
 * then decides which R.java files source staging leaves out.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin in generate-sources (java source-file mode: JDK 11+, no
 * compile step, nothing but the JDK and Debian's aapt).
 *
 * 1. unzips every AAR of aarFiles= into work=/<name>/ (maven-dependency-plugin cannot: "No such
 *    archiver: 'aar'")
 * 2. copies each AAR's classes.jar and libs/*.jar contents into classes= (target/classes), so that
 *    kotlinc, javac and surefire all see them (Maven puts no AAR on a class path)
 * 3. rewrites the aapt2-only constructs in the AARs' res/ into their aapt v1 form (filterRes)
 * 4. builds a small framework extension (package "android", ids from android.R of androidAll=) for
 *    public resources newer than framework-res.apk (API 29), e.g. android:lStar
 * 5. runs aapt v1 over the staged app res (res/navigation -> res/xml) + all AAR res with
 *    --auto-add-overlay, -I framework-res.apk -I extension; writes the resource apk (apk=) and R.txt
 * 6. writes R.java (rOut=): the app package gets all symbols, each library package the symbols of
 *    its own R.txt with the final values; R.navigation.x aliases R.xml.x
 * 7. writes Robolectric's com/android/tools/test_config.properties (testConfig=)
 * 8. stages the sources to compile (staged=): every file of sources= (dirs, comma-separated) but
 *    those that exclude= (a file of paths or globs relative to the project root, one a line, # for
 *    comments) names, and but any R.java of a package whose R this step writes
 *
 * Resource names (committedR=, libR=): the app's committed R.java holds short names for its
 * resources. Each value resource of the app res that bears such a name is pinned to the committed
 * number (the public entries go in a generated values file); file resources (layouts, drawables)
 * bear descriptive names and are pinned by res/values/public*.xml. Every committed name whose number
 * a resource of the same type now holds becomes a field of the app R at that number, so the short
 * and the descriptive name agree. libR= is a folder of <package>.txt files, one line a field of that
 * package's R: "type field [resource]" (resource defaults to field), for in-tree libraries whose
 * short names mean their own resources.
 *
 * options: aarFiles= work= classes= rOut= apk= manifest= [testAarFiles= testClasses=] [appRes=dir[,dir]] [assets=dir]
 *   [androidAll=jar] [testConfig=file] [package=custom R package] [skipR=pkg:pkg] [extraPackages=pkg:pkg]
 *   [aapt=aapt] [framework=/usr/share/android-framework-res/framework-res.apk] [maxApi=N] [aaptArgs="..."] [verbose=1]
 *   [sources=dir,dir exclude=file staged=dir] [committedR=R.java] [libR=dir]
 */
public class AndroidPrep {
  /**
   * Filled once by main; a key given twice keeps its last value.
   */
  static Map<String, String> opt = new LinkedHashMap<>();

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      // Every argument must hold '=': without one, i is -1 and substring throws. The value is
      // everything after the first '=', so "aaptArgs=-a=b" keeps "-a=b".
      int i = a.indexOf('=');
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    Path aarFiles = Paths.get(req("aarFiles"));
    Path work = Paths.get(req("work"));
    Path classes = Paths.get(req("classes"));
    Path rOut = Paths.get(req("rOut"));
    Path apk = Paths.get(req("apk"));
    Path manifest = Paths.get(req("manifest"));
    String appRes = opt.getOrDefault("appRes", "");
    String assets = opt.getOrDefault("assets", "");
    String aapt = opt.getOrDefault("aapt", "aapt");
    String framework = opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    long t0 = System.currentTimeMillis();

    // work is wiped so files from a previous unzip, such as res an AAR no longer has, cannot mix
    // with this run's output.
    deleteTree(work);
    Files.createDirectories(work);
    Files.createDirectories(classes);
    List<Path> aars = listAars(aarFiles);
    // test-scope AARs (e.g. androidx.test:monitor from Robolectric): classes go to testClasses=
    Set<String> mainNames = aars.stream().map(a -> a.getFileName().toString()).collect(Collectors.toSet());
    Set<Path> testOnly = new HashSet<>();
    // A test AAR whose file name a main AAR already has is skipped, so its classes land once, in
    // classes=; the others are handled like main AARs but also kept in testOnly.
    if (opt.containsKey("testAarFiles")) {
      for (Path a : listAars(Paths.get(opt.get("testAarFiles"))))
        if (!mainNames.contains(a.getFileName().toString())) { aars.add(a); testOnly.add(a); }
    }
    // Without testClasses=, test-only classes go to classes= too.
    Path testClasses = Paths.get(opt.getOrDefault("testClasses", classes.toString()));
    Files.createDirectories(testClasses);
    List<String> resDirs = new ArrayList<>();
    // Keyed by manifest package, so if two AARs share a package, only the R.txt of the one later
    // in aars is kept; the TreeMap makes R classes get written in package order.
    Map<String, Path> libSymbols = new TreeMap<>();  // library package -> its R.txt
    int classCount = 0;
    for (Path aar : aars) {
      // "core-1.9.0.aar" unzips into work/core-1.9.0.
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = work.resolve(name);
      unzip(aar, dir, null);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      Path libs = dir.resolve("libs");
      if (Files.isDirectory(libs)) {
        try (Stream<Path> s = Files.list(libs)) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      }
      Path dest = testOnly.contains(aar) ? testClasses : classes;
      // Jar entries go straight into the shared class folder, so a later jar overwrites a file an
      // earlier one wrote; each jar's MANIFEST.MF is left out. classCount counts every file
      // copied, not only classes.
      for (Path j : jars) classCount += unzip(j, dest, e -> !e.equals("META-INF/MANIFEST.MF"));
      Path res = dir.resolve("res");
      // A res folder holding no regular file, only empty folders, is not passed to aapt.
      if (Files.isDirectory(res) && hasFiles(res)) {
        // filterRes edits the unzipped copy in work, never the AAR itself.
        filterRes(res, name);
        resDirs.add(res.toString());
      }
      Path rtxt = dir.resolve("R.txt");
      // An empty R.txt, as a library without resources has, gives that package no R class.
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
        libSymbols.put(manifestPackage(dir.resolve("AndroidManifest.xml")), rtxt);
      }
    }
    System.out.printf("AndroidPrep: %d AARs, %d class-path entries copied, %d res dirs%n",
        aars.size(), classCount, resDirs.size());

    // framework-res.apk (API 29) lacks the public resources of newer APIs that the AARs refer to
    // (android:lStar in core's ColorStateListItem, @android:color/system_* in material -v31):
    // a small extension package "android" (-x, package id 0x01) declares them with their real
    // ids, taken from android.R in the android-all jar, and is passed as a second -I.
    List<String> includes = new ArrayList<>(List.of(framework));
    // Without androidAll=, aapt links against framework-res.apk alone.
    if (opt.containsKey("androidAll")) {
      Path ext = work.resolveSibling("android-ext");
      includes.add(buildFrameworkExtension(aapt, framework, Paths.get(opt.get("androidAll")), ext).toString());
    }

    // aapt v1: app res first (first -S wins), then the libraries as overlays.
    deleteTree(rOut);
    Files.createDirectories(rOut);
    Path aaptJ = work.resolveSibling("aapt-java");
    deleteTree(aaptJ);
    Files.createDirectories(aaptJ);
    Files.createDirectories(apk.getParent());
    // -m writes aapt's own R.java under package folders of -J, --output-text-symbols writes the
    // R.txt read below, and --auto-add-overlay lets the library overlays add resources the app res
    // lacks.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-J", aaptJ.toString(), "--output-text-symbols", aaptJ.toString(),
        "-F", apk.toString()));
    for (String inc : includes) { cmd.add("-I"); cmd.add(inc); }
    // app res is staged: aapt v1 knows no res/navigation, so nav graphs go to res/xml and
    // "@navigation/x" becomes "@xml/x"; R.navigation.x is then written as an alias of R.xml.x.
    List<String> navGraphs = new ArrayList<>();
    // Null without committedR=, and then neither pins nor committed aliases are made.
    Map<String, String> committed = opt.containsKey("committedR") ? readCommittedR(Paths.get(opt.get("committedR"))) : null;
    if (!appRes.isEmpty()) {
      // i counts only folders that exist, so with appRes=a,b and no folder a, b becomes app-res-0.
      int i = 0;
      for (String r : appRes.split(",")) {
        if (!Files.isDirectory(Paths.get(r))) continue;
        Path staged = work.resolveSibling("app-res-" + (i++));
        stageAppRes(Paths.get(r), staged, navGraphs);
        // Pins go only into the first staged folder, which is the first -S and so wins over every
        // later one.
        if (i == 1 && committed != null) writeAutoPins(staged, committed);
        cmd.add("-S"); cmd.add(staged.toString());
      }
    }
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    if (!assets.isEmpty() && Files.isDirectory(Paths.get(assets))) { cmd.add("-A"); cmd.add(assets); }
    // Split on whitespace with no quoting, so no aapt argument can hold a space.
    if (opt.containsKey("aaptArgs")) cmd.addAll(Arrays.asList(opt.get("aaptArgs").trim().split("\\s+")));
    // stderr is merged into stdout and read to its end before waitFor, so aapt cannot stall on a
    // full pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println(out);
      throw new RuntimeException("aapt failed, rc=" + rc);
    }
    if (!out.isBlank() && opt.containsKey("verbose")) System.out.println(out);

    // R classes: the app package gets every symbol; each library package gets the symbols of its
    // own R.txt, with the values of the app-wide R.txt (what AGP does; --extra-packages would give
    // every package the full R, ~3 MB of source each).
    Map<String, String> all = readSymbols(aaptJ.resolve("R.txt"));
    // Without skipR= the set holds only "", which matches no package.
    Set<String> skip = new HashSet<>(Arrays.asList(opt.getOrDefault("skipR", "").split(":")));
    int rCount = 0;
    // getOrDefault evaluates manifestPackage first, so the manifest must carry a package attribute
    // even when package= is given.
    String appPkg = opt.getOrDefault("package", manifestPackage(manifest));
    // A staged graph "main" gives "int xml main 0x7f..." in R.txt; this adds "navigation main"
    // with the same number. It must come before writeR and addCommittedAliases. A graph found in
    // several navigation folders is simply put again.
    for (String g : navGraphs) {
      String line = all.get("xml " + g);
      if (line != null) all.put("navigation " + g, line.replaceFirst(" xml ", " navigation "));
    }
    // Collects the packages whose R.java this run writes, which stageSources then leaves out of
    // the sources.
    Set<String> rPackages = new HashSet<>(List.of(appPkg));
    if (committed != null) {
      // Symbols from any library R.txt are kept out of the value index, so a library resource that
      // took a committed number lends that number to no committed name.
      Set<String> libKeys = new HashSet<>();
      for (Path t : libSymbols.values()) libKeys.addAll(readSymbols(t).keySet());
      addCommittedAliases(all, committed, libKeys);
    }
    // The app R gets every symbol, including the navigation and committed aliases added above.
    if (!skip.contains(appPkg)) { writeR(rOut, appPkg, all, all.keySet()); rCount++; }
    if (opt.containsKey("libR") && Files.isDirectory(Paths.get(opt.get("libR")))) {
      try (Stream<Path> s = Files.list(Paths.get(opt.get("libR")))) {
        for (Path f : s.filter(x -> x.toString().endsWith(".txt")).sorted().collect(Collectors.toList())) {
          String pkg = f.getFileName().toString().replaceFirst("\\.txt$", "");
          // A libR package gets only the fields its file lists, with numbers from the final R.txt;
          // libNames stops the run if one is not there.
          writeR(rOut, pkg, libNames(f, all), null);
          rPackages.add(pkg);
          rCount++;
        }
      }
    }
    if (opt.containsKey("extraPackages"))
      for (String pkg : opt.get("extraPackages").split(":"))
        if (!pkg.isEmpty() && !skip.contains(pkg)) { writeR(rOut, pkg, all, all.keySet()); rCount++; }
    // The app package is skipped here because its R, written above, already holds all symbols.
    for (Map.Entry<String, Path> e : libSymbols.entrySet()) {
      if (skip.contains(e.getKey()) || e.getKey().equals(appPkg)) continue;
      // A library R keeps only the names of its own R.txt, but every value comes from the app-wide
      // R.txt, since aapt renumbers resources when it links them together.
      writeR(rOut, e.getKey(), all, readSymbols(e.getValue()).keySet());
      rPackages.add(e.getKey());
      rCount++;
    }
    // Runs after every R is written, because it needs the full rPackages set.
    if (opt.containsKey("staged")) stageSources(rPackages);

    if (opt.containsKey("testConfig")) {
      Path tc = Paths.get(opt.get("testConfig"));
      Files.createDirectories(tc.getParent());
      Properties pr = new Properties();
      // Absolute paths, so the file does not depend on the working folder of the test run.
      pr.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
      pr.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
      // Robolectric 4.18.1 reads only these three keys; assets are read from the apk (aapt -A)
      if (opt.containsKey("package")) pr.setProperty("android_custom_package", opt.get("package"));
      // Properties.store also writes a date comment line, so the file's content changes on every
      // run.
      try (OutputStream os = Files.newOutputStream(tc)) { pr.store(os, "written by tools/AndroidPrep.java"); }
    }
    System.out.printf("AndroidPrep: aapt ok, %d R classes, %.1f s%n",
        rCount, (System.currentTimeMillis() - t0) / 1000.0);
  }

  /** R.txt lines: "int[] styleable X { 0x.., 0x.. }" / "int attr y 0x7f..": key "type name". */
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    // Keeps R.txt order, which writeR keeps within each type; a later line with the same key
    // replaces the earlier one.
    Map<String, String> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      line = line.trim();
      if (line.isEmpty()) continue;
      // Limit 4 keeps a styleable's "{ 0x.., 0x.. }" whole in f[3]. "int attr lStar 0x7f040000"
      // gives key "attr lStar" and the whole line as value; a line of fewer than three words
      // throws.
      String[] f = line.split(" ", 4);
      m.put(f[1] + " " + f[2], line);
    }
    return m;
  }

  /**
   * keys picks which symbols the class gets, null meaning all of them; a key missing from all is
   * passed over.
   */
  static void writeR(Path rOut, String pkg, Map<String, String> all, Collection<String> keys) throws IOException {
    if (keys == null) keys = all.keySet();
    // TreeMap, so the nested classes come out sorted by type name.
    Map<String, StringBuilder> byType = new TreeMap<>();
    for (String k : keys) {
      String line = all.get(k);
      if (line == null) continue;  // a symbol the final resources lack (none seen so far)
      String[] f = line.split(" ", 4);
      // "int[] styleable Foo { 0x7f040001, 0x7f040002 }" becomes "public static final int[] Foo =
      // { 0x7f040001, 0x7f040002 };", while "int styleable Foo_bar 0" becomes an int field.
      String decl = f[0].equals("int[]")
          ? "    public static final int[] " + f[2] + " = " + f[3].replace("{", "{").trim() + ";\n"
          : "    public static final int " + f[2] + " = " + f[3].trim() + ";\n";
      byType.computeIfAbsent(f[1], t -> new StringBuilder()).append(decl);
    }
    StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrep.java from aapt's R.txt */\npackage ")
        .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> e : byType.entrySet())
      sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey())
          .append("() {}\n").append(e.getValue()).append("  }\n");
    sb.append("}\n");
    // Package "com.a.b" is written to rOut/com/a/b/R.java.
    Path f = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
  }

  /** committed R.java: "type name" -> "0x7f.." for every int field (styleables and attrs left out). */
  static Map<String, String> readCommittedR(Path r) throws IOException {
    // type follows the last nested class opened; a field line before any nested class is ignored.
    Map<String, String> m = new LinkedHashMap<>();
    String type = null;
    // The field pattern needs whitespace right after "int", so int[] fields never match; only the
    // first field of a line is read.
    Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{"), fld = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|[0-9]+)");
    for (String line : Files.readAllLines(r)) {
      Matcher c = cls.matcher(line);
      // The outer class R opens no type.
      if (c.find() && !c.group(1).equals("R")) { type = c.group(1); continue; }
      Matcher f = fld.matcher(line);
      // Values are normalized to 8 lower-case hex digits, so decimal 2131689500 and 0x7F0F001C
      // both read "0x7f0f001c" and compare equal to R.txt's numbers.
      if (type != null && f.find() && !type.equals("attr") && !type.equals("styleable"))
        m.put(type + " " + f.group(1), String.format("0x%08x", Long.decode(f.group(2))));
    }
    return m;
  }

  /**
   * "string-array" and "integer-array" precede "string" and "integer" because \b also matches
   * before "-": tried first, "string" would claim "<string-array". [^>]* also admits self-closing
   * tags.
   */
  static final Pattern VALUE_DECL = Pattern.compile(
      "<(string-array|integer-array|string|color|dimen|style|integer|bool|plurals|array|drawable|fraction|item)\\b([^>]*)>");
  /**
   * The \b keeps NAME_ATTR from matching inside another attribute name that ends in "name", and
   * TYPE_ATTR likewise for "type".
   */
  static final Pattern NAME_ATTR = Pattern.compile("\\bname=\"([^\"]+)\""), TYPE_ATTR = Pattern.compile("\\btype=\"([^\"]+)\"");

  /** pins each value resource of the app res (default config) that bears a committed short name. */
  static void writeAutoPins(Path res, Map<String, String> committed) throws IOException {
    // Only res/values of the staged copy is read, not qualified values folders; the TreeSet drops
    // names declared in several files and sorts the output.
    Set<String> declared = new TreeSet<>();
    Path values = res.resolve("values");
    if (Files.isDirectory(values)) {
      try (Stream<Path> s = Files.list(values)) {
        for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
          Matcher m = VALUE_DECL.matcher(Files.readString(f, StandardCharsets.UTF_8));
          while (m.find()) {
            Matcher n = NAME_ATTR.matcher(m.group(2)), t = TYPE_ATTR.matcher(m.group(2));
            if (!n.find()) continue;
            // <item type="dimen" name="gap"> counts as "dimen gap", while an <item> with no type,
            // as inside a style or array, is skipped.
            String type = m.group(1).equals("item") ? (t.find() ? t.group(1) : null) : m.group(1);
            if (type == null) continue;  // an <item> of a style or array
            // Both array tags map to the R type "array".
            if (type.endsWith("-array")) type = "array";
            declared.add(type + " " + n.group(1).replace('.', '_'));
          }
        }
      }
    }
    StringBuilder sb = new StringBuilder("<resources>\n");
    // "string app.title" is recorded as "string app_title"; if committed holds it at 0x7f0f0003,
    // this writes <public type="string" name="app_title" id="0x7f0f0003"/>. Names not in committed
    // get no pin.
    for (String k : declared) {
      String id = committed.get(k);
      if (id == null) continue;
      String[] tn = k.split(" ");
      sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"%s\"/>%n", tn[0], tn[1], id));
    }
    // public_auto.xml is always written, empty when nothing matches, and lives only in the staged
    // copy.
    Files.createDirectories(values);
    Files.writeString(values.resolve("public_auto.xml"), sb.append("</resources>\n").toString());
  }

  /** each committed short name whose number an app resource of its type holds now joins the app R
   *  (a library resource that took a free committed number does not). */
  static void addCommittedAliases(Map<String, String> all, Map<String, String> committed, Set<String> libKeys) {
    // Indexes non-array app symbols by "type value", e.g. "string 0x7f0f0003" to its R.txt line;
    // aapt gives no two resources one number, so each key has one line.
    Map<String, String> byValue = new HashMap<>();
    for (Map.Entry<String, String> e : all.entrySet()) {
      String[] f = e.getValue().split(" ", 4);
      // Lower-cased to match readCommittedR's hex form.
      if (!f[0].equals("int[]") && !libKeys.contains(e.getKey())) byValue.put(f[1] + " " + f[3].trim().toLowerCase(), e.getValue());
    }
    // Committed "string t" at 0x7f0f0003 with "int string app_title 0x7f0f0003" in R.txt adds "int
    // string t 0x7f0f0003". A committed name whose number no app resource of that type holds, or
    // which is already a symbol, is left alone.
    for (Map.Entry<String, String> e : committed.entrySet()) {
      String[] tn = e.getKey().split(" ");
      String line = byValue.get(tn[0] + " " + e.getValue());
      if (line != null && !all.containsKey(e.getKey())) all.put(e.getKey(), "int " + tn[0] + " " + tn[1] + " " + e.getValue());
    }
  }

  /** a libR file: "type field [resource]" a line -> R.txt-style lines for that package. */
  static Map<String, String> libNames(Path f, Map<String, String> all) throws IOException {
    // Text after '#' is dropped. "string ok button_ok" looks up "string button_ok" and yields "int
    // string ok <its value>"; "id toolbar" keeps the name. A line of one word throws.
    Map<String, String> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(f)) {
      line = line.replaceFirst("#.*", "").trim();
      if (line.isEmpty()) continue;
      String[] p = line.split("\\s+");
      String src = all.get(p[0] + " " + (p.length > 2 ? p[2] : p[1]));
      if (src == null) throw new IllegalStateException(f.getFileName() + ": no resource " + line);
      String[] s = src.split(" ", 4);
      // Keeps the source's kind and value, so a styleable array alias stays an int[].
      m.put(p[0] + " " + p[1], s[0] + " " + s[1] + " " + p[1] + " " + s[3]);
    }
    return m;
  }

  static void stageSources(Set<String> rPackages) throws IOException {
    // Without root=, the working folder is the root the globs are matched against.
    Path root = Paths.get(opt.getOrDefault("root", "")).toAbsolutePath();  // exclusion globs are relative to it
    Path staged = Paths.get(opt.get("staged"));
    List<PathMatcher> excluded = new ArrayList<>();
    Path exFile = Paths.get(opt.getOrDefault("exclude", "excluded-sources.txt"));
    if (Files.exists(exFile)) {
      for (String line : Files.readAllLines(exFile)) {
        line = line.replaceFirst("#.*", "").trim();
        if (line.isEmpty()) continue;
        if (line.endsWith("/")) line = line + "**";
        excluded.add(FileSystems.getDefault().getPathMatcher("glob:" + line));
      }
    }
    // R paths are relative to each source folder: with rPackages {com.x},
    // src/main/java/com/x/R.java is left out.
    Set<Path> rFiles = rPackages.stream().map(p -> Paths.get(p.replace('.', '/'), "R.java")).collect(Collectors.toSet());
    // staged is wiped so files deleted from the sources vanish from it too.
    deleteTree(staged);
    int n = 0, skipped = 0;
    for (String dir : opt.get("sources").split(",")) {
      Path d = Paths.get(dir);
      if (!Files.isDirectory(d)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(d)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
      for (Path f : files) {
        // rel is checked against the R paths and fromRoot against the globs; a source folder
        // outside root gives a "../" path that ordinary globs do not match.
        Path rel = d.relativize(f), fromRoot = root.relativize(f.toAbsolutePath());
        if (rFiles.contains(rel) || excluded.stream().anyMatch(m -> m.matches(fromRoot))) { skipped++; continue; }
        Path out = staged.resolve(rel);
        Files.createDirectories(out.getParent());
        // A later source folder overwrites a file with the same relative path from an earlier one.
        Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
        n++;
      }
    }
    System.out.printf("AndroidPrep: %d source files staged, %d left out%n", n, skipped);
  }

  static void stageAppRes(Path src, Path dst, List<String> navGraphs) throws IOException {
    // dst is wiped first, so the existence check below catches only clashes within this run.
    deleteTree(dst);
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      Path rel = src.relativize(f);
      // A file directly in the res folder has no type folder and is copied unchanged.
      String dir = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
      if (dir.equals("navigation") || dir.startsWith("navigation-")) {
        String name = f.getFileName().toString().replaceFirst("\\.xml$", "");
        navGraphs.add(name);
        // navigation/main.xml goes to xml/main.xml and navigation-v21/main.xml to
        // xml-v21/main.xml, keeping the qualifier.
        rel = Paths.get(dir.replaceFirst("^navigation", "xml")).resolve(rel.subpath(1, rel.getNameCount()));
      }
      Path out = dst.resolve(rel);
      // navigation/x.xml and xml/x.xml would both land on xml/x.xml, so the run stops instead of
      // letting one replace the other.
      if (Files.exists(out)) throw new IllegalStateException("res/navigation and res/xml both have " + rel);
      Files.createDirectories(out.getParent());
      if (f.toString().endsWith(".xml")) {
        String t = Files.readString(f, StandardCharsets.UTF_8).replace("@navigation/", "@xml/");
        // Values files keep "@id/" since in them it declares or names items, not references in
        // attributes.
        if (!dir.startsWith("values")) t = PLAIN_ID_REF.matcher(t).replaceAll("=\"@+id/$1\"");  // see filterRes
        Files.writeString(out, t, StandardCharsets.UTF_8);
      } else {
        Files.copy(f, out);
      }
    }
  }

  static String req(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing " + k + "=...");
    return v;
  }

  static List<Path> listAars(Path dir) throws IOException {
    // A missing folder gives an empty list, not an error.
    if (!Files.isDirectory(dir)) return new ArrayList<>();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static String manifestPackage(Path manifest) throws IOException {
    // Takes the first package="..." in the text; no XML parsing is done.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  // ---- aapt2 -> aapt v1 rewrites. Each one keeps the meaning of the resource. ----
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  /**
   * The body pattern [^<]* matches only a font or macro whose body holds no nested tag.
   */
  static final Pattern FONT_TAG = Pattern.compile("<font\\s+name=\"([^\"]+)\"\\s*>([^<]*)</font>");
  static final Pattern MACRO_TAG = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
  /**
   * The two patterns cover the two attribute orders; each strips the format of a framework
   * attribute used in a declare-styleable.
   */
  static final Pattern ANDROID_ATTR_FORMAT =
      Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
  static final Pattern ANDROID_ATTR_FORMAT2 =
      Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");
  /**
   * Matches bodies like "30%", "-10%" or "50%p".
   */
  static final Pattern FRACTION_DIMEN =
      Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  /** a plain reference to an id of this package (not "@id/android:x") */
  static final Pattern PLAIN_ID_REF = Pattern.compile("=\"@id/([A-Za-z0-9_.]+)\"");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /** optional (maxApi=N): drop resource dirs for an API above N (-vNN qualifier). Off by default,
   *  since the framework extension lets aapt compile them. */
  static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");

  static void filterRes(Path res, String aarName) throws IOException {
    // The default 1000 drops no folder; "values-night-v31" gives 31 and is deleted only when
    // maxApi is below that.
    int maxApi = Integer.parseInt(opt.getOrDefault("maxApi", "1000"));
    try (Stream<Path> s = Files.list(res)) {
      // Only top-level folders of res are checked.
      for (Path d : s.collect(Collectors.toList())) {
        Matcher m = API_QUALIFIER.matcher(d.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) > maxApi) {
          System.out.println("AndroidPrep: dropped " + aarName + "/res/" + d.getFileName());
          deleteTree(d);
        }
      }
    }
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) {
      xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    Map<String, String> macros = new HashMap<>();
    Map<Path, String> text = new LinkedHashMap<>();
    for (Path x : xmls) {
      String t = Files.readString(x, StandardCharsets.UTF_8);
      String o = t;
      // startsWith also takes qualified folders such as values-v21.
      if (x.getParent().getFileName().toString().startsWith("values")) {
        // <id name="x"/> and <id name="x"></id> both become <item type="id" name="x"/>.
        t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
        t = FONT_TAG.matcher(t).replaceAll("<item type=\"font\" name=\"$1\">$2</item>");
        // Macros are gathered from all values files of this AAR into one map; a name defined twice
        // keeps the last.
        Matcher m = MACRO_TAG.matcher(t);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
        // Definitions are removed after being read, since aapt v1 would reject the tag.
        t = MACRO_TAG.matcher(t).replaceAll("");
        // aapt2 stores "30%" in a <dimen> as a fraction; aapt v1 needs the explicit form
        t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // The attribute keeps its name only, so it refers to the framework's own attribute rather
        // than redefining its format.
        t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll("<attr name=\"$1\"");
        t = ANDROID_ATTR_FORMAT2.matcher(t).replaceAll("<attr name=\"$1\"");
      }
      else {
        // aapt v1 wants an id declared (@+id) before a plain @id reference to it; "@+id/x" means
        // the same id, created if not yet known.
        t = PLAIN_ID_REF.matcher(t).replaceAll("=\"@+id/$1\"");
      }
      // Kept even when unchanged, so the second pass sees every file's current text.
      text.put(x, t);
      // Only files that changed are rewritten.
      if (!t.equals(o)) Files.writeString(x, t, StandardCharsets.UTF_8);
    }
    // With no macro defined in this AAR nothing is expanded, even where "@macro/" appears.
    if (!macros.isEmpty()) {
      for (Map.Entry<Path, String> e : text.entrySet()) {
        String t = e.getValue();
        if (!t.contains("@macro/")) continue;
        Matcher m = MACRO_REF.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String v = macros.get(m.group(1));
          if (v == null) throw new IllegalStateException("unknown macro " + m.group() + " in " + e.getKey());
          // "@macro/m3_x" with macro m3_x = "@color/y" becomes "@color/y"; quoteReplacement keeps
          // a '$' or '\' in the value literal. A name the map lacks stops the run.
          m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        Files.writeString(e.getKey(), sb.toString(), StandardCharsets.UTF_8);
      }
    }
  }

  /** attr formats of the newer framework attrs; others get a broad format. */
  static final Map<String, String> ATTR_FORMATS = Map.of("lStar", "float");
  /**
   * Any attribute not named in ATTR_FORMATS gets this format.
   */
  static final String BROAD_FORMAT = "reference|string|integer|boolean|color|float|dimension|fraction";

  /**
   * Lists what framework-res.apk already defines, then declares, from the android.R classes of
   * androidAll, every other public resource with its real id, and compiles that into an apk to
   * pass as a further -I.
   */
  static Path buildFrameworkExtension(String aapt, String framework, Path androidAll, Path dir) throws Exception {
    Set<String> known = new HashSet<>();
    Process d = new ProcessBuilder(aapt, "dump", "resources", framework).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    // A dump line "spec resource 0x... android:attr/theme" adds "attr/theme" to known.
    Matcher sm = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)").matcher(
        new String(d.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (sm.find()) known.add(sm.group(1));
    d.waitFor();
    StringBuilder values = new StringBuilder("<resources>\n");
    int n = 0;
    // Parent loader null, so android.R comes only from the androidAll jar and never from this
    // tool's class path.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      for (String type : List.of("attr", "id", "color", "dimen", "string", "bool", "integer", "drawable", "array")) {
        Class<?> c;
        try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
        // the type byte most ids of this type share; ids from the staging ranges (another type
        // byte, e.g. 0x01b7xxxx) cannot go in the same aapt v1 type and are left out.
        Map<Integer, Integer> typeBytes = new HashMap<>();
        // Counts the type byte, bits 16 to 23, of each id: 0x0101abcd gives 0x01, 0x01b70000 gives
        // 0xb7.
        for (java.lang.reflect.Field f : c.getFields())
          if (f.getType() == int.class) typeBytes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
        // The most common type byte wins; ids with another byte are dropped below.
        int mainType = Collections.max(typeBytes.entrySet(), Map.Entry.comparingByValue()).getKey();
        for (java.lang.reflect.Field f : c.getFields()) {
          if (f.getType() != int.class || !java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
          String name = f.getName();
          // Resources framework-res.apk already has are skipped, so nothing is declared twice.
          if (known.contains(type + "/" + name)) continue;
          int id = f.getInt(null);
          if (((id >> 16) & 0xff) != mainType) continue;
          // Values are placeholders: the apk is only passed to aapt with -I, where the name and
          // the public id are what get looked up.
          switch (type) {
            case "attr": values.append("<attr name=\"").append(name).append("\" format=\"")
                .append(ATTR_FORMATS.getOrDefault(name, BROAD_FORMAT)).append("\"/>\n"); break;
            case "id": values.append("<item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
            case "color": case "drawable": values.append("<").append(type).append(" name=\"").append(name).append("\">#00000000</").append(type).append(">\n"); break;
            case "dimen": values.append("<dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
            case "string": values.append("<string name=\"").append(name).append("\">-</string>\n"); break;
            case "bool": values.append("<bool name=\"").append(name).append("\">false</bool>\n"); break;
            case "integer": values.append("<integer name=\"").append(name).append("\">0</integer>\n"); break;
            case "array": values.append("<array name=\"").append(name).append("\"/>\n"); break;
          }
          // The public line fixes each resource to the id android.R gives it, instead of one aapt
          // would assign.
          values.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
          n++;
        }
      }
    }
    values.append("</resources>\n");
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("res/values/ext.xml"), values.toString());
    // Package "android", so references such as @android:attr/lStar resolve against this apk.
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Path apk = dir.resolve("android-ext.apk");
    Process p = new ProcessBuilder(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) { System.err.println(out); throw new RuntimeException("aapt (framework extension) failed"); }
    System.out.printf("AndroidPrep: framework extension with %d newer public resources%n", n);
    return apk;
  }

  // ---- zip helpers ----
  interface EntryFilter { boolean keep(String name); }

  /**
   * A null filter keeps every entry; returns the number of files written, folders not counted.
   */
  static int unzip(Path zip, Path dest, EntryFilter f) throws IOException {
    int n = 0;
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        String name = e.getName();
        if (e.isDirectory() || (f != null && !f.keep(name))) continue;
        // normalize folds "..": an entry like "../x" lands outside dest and stops the unzip with
        // an IOException.
        Path out = dest.resolve(name).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + name + " in " + zip);
        Files.createDirectories(out.getParent());
        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        n++;
      }
    }
    return n;
  }

  /**
   * A path that does not exist is left as is.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts every child before its parent folder, so each folder is already empty
      // when it is deleted.
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
