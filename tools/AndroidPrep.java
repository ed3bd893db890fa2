// Build step run by Maven (exec-maven-plugin, phase generate-sources), JDK only:
//  1. every AAR copied by maven-dependency-plugin into target/aar/{main,test}/:
//     classes.jar and libs/*.jar are unzipped into target/classes (main) or
//     target/test-classes (test-only), which are always on the class paths;
//     res/, AndroidManifest.xml and R.txt are kept in target/aar/<scope>/<name>/.
//  2. Debian's aapt compiles src/main/res + every AAR's res/ into
//     target/generated-sources/aapt/**/R.java (app package + --extra-packages of
//     every AAR that has resources) and target/aapt/resources.ap_ (binary resources
//     for Robolectric).
//  3. writes com/android/tools/test_config.properties for Robolectric.
//  4. links every source file of src/main/java and stubs/java into target/src-built,
//     except those on build-excludes.txt (the files not in the build yet), so that
//     kapt, kotlinc and javac compile the rest.
// usage: java tools/AndroidPrep.java <basedir> <appPackage> <android-all.jar>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        Path base = Paths.get(args[0]).toAbsolutePath();
        String appPackage = args[1];
        Path target = base.resolve("target");
        if (appPackage.equals("--link-only")) { // after an edit of build-excludes.txt
            linkSources(base, target.resolve("src-built"));
            return;
        }
        KNOWN_ATTRS = frameworkAttrs();
        List<Path> aarDirs = new ArrayList<>();
        int n = 0;
        for (String scope : new String[] {"main", "test"}) {
            Path in = target.resolve("aar").resolve(scope);
            if (!Files.isDirectory(in)) continue;
            List<Path> aars;
            try (Stream<Path> s = Files.list(in)) {
                aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
            // main-scope AAR classes go to target/classes, test-only ones to target/test-classes:
            // both are always on the right class paths (kotlinc, kapt, javac, surefire).
            Path dir = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            Path jar = target.resolve("aar/" + scope + ".stamp");
            boolean upToDate = Files.exists(jar) && Files.isDirectory(dir);
            for (Path aar : aars) {
                aarDirs.add(in.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", "")));
                upToDate = upToDate && Files.getLastModifiedTime(aar).compareTo(Files.getLastModifiedTime(jar)) < 0;
            }
            if (upToDate) continue;
            Map<String, byte[]> entries = new LinkedHashMap<>();
            for (Path aar : aars) {
                Path out = in.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
                n++;
                Files.createDirectories(out);
                try (ZipFile z = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(z.entries())) {
                        String en = e.getName();
                        if (e.isDirectory()) continue;
                        if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
                            try (InputStream is = z.getInputStream(e)) { unjar(is, entries); }
                        } else if (en.matches("res/[^/]*-v([3-9]\\d|\\d{3})(-[^/]*)?/.*")) {
                            // resources for API 30+ name framework resources that aapt's API 29 framework lacks
                            continue;
                        } else if (en.startsWith("res/") || en.equals("AndroidManifest.xml") || en.equals("R.txt")
                                || en.startsWith("assets/")) {
                            Path f = out.resolve(en);
                            Files.createDirectories(f.getParent());
                            try (InputStream is = z.getInputStream(e)) {
                                if (en.matches("res/values[^/]*/.*\\.xml")) {
                                    Files.writeString(f, fixValuesXml(new String(is.readAllBytes(), "UTF-8")));
                                } else if (en.matches("res/layout[^/]*/.*\\.xml")) {
                                    // aapt2 lets a layout name an id before it is declared; aapt1 wants @+id
                                    Files.writeString(f, new String(is.readAllBytes(), "UTF-8").replace("\"@id/", "\"@+id/"));
                                } else {
                                    Files.copy(is, f, StandardCopyOption.REPLACE_EXISTING);
                                }
                            }
                        }
                    }
                }
                fixMacros(out.resolve("res"));
                List<String> stripped = new ArrayList<>();
                STRIPPED.forEach((k, v) -> v.forEach(a -> stripped.add(k + " " + a)));
                STRIPPED.clear();
                Files.write(out.resolve(".stripped"), stripped);
            }
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                Path f = dir.resolve(e.getKey());
                Files.createDirectories(f.getParent());
                Files.write(f, e.getValue());
            }
            Files.write(jar, new byte[0]);
        }
        long t1 = System.currentTimeMillis();

        for (Path d : aarDirs) {
            for (String line : Files.readAllLines(d.resolve(".stripped"))) {
                String[] kv = line.split(" ");
                STRIPPED.computeIfAbsent(kv[0], k -> new TreeSet<>()).add(kv[1]);
            }
        }
        // ---- the sources in the build ----
        Set<String> rPackages = linkSources(base, target.resolve("src-built"));
        // ---- aapt ----
        List<String> resDirs = new ArrayList<>();
        Set<String> navGraphs = new TreeSet<>();
        resDirs.add(mainResDir(base, target, navGraphs).toString());
        Set<String> extraPackages = new TreeSet<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (Path d : aarDirs) {
            Path res = d.resolve("res");
            Path rtxt = d.resolve("R.txt");
            boolean hasRes = Files.isDirectory(res) && !isEmptyDir(res);
            boolean hasSymbols = Files.exists(rtxt) && Files.size(rtxt) > 0;
            if (hasRes) resDirs.add(res.toString());
            if (hasRes || hasSymbols) {
                Matcher m = pkg.matcher(Files.readString(d.resolve("AndroidManifest.xml")));
                if (m.find() && !m.group(1).equals(appPackage)) extraPackages.add(m.group(1));
            }
        }
        // the project's own modules each had an R class: aapt writes one for every package that the code takes R from
        rPackages.remove(appPackage);
        extraPackages.addAll(rPackages);
        writePublicXml(base, resDirs);
        Path gen = target.resolve("generated-sources/aapt");
        Path apkDir = target.resolve("aapt");
        if (Files.exists(gen)) { // aapt leaves an unchanged R.java alone, which restoreStyleables would patch twice
            try (Stream<Path> s = Files.walk(gen)) {
                for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
            }
        }
        Files.createDirectories(gen);
        Files.createDirectories(apkDir);
        Path apk = apkDir.resolve("resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", apk.toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
        Files.writeString(apkDir.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(output);
            throw new RuntimeException("aapt failed (" + rc + "), command in " + apkDir.resolve("aapt-command.txt"));
        }
        restoreStyleables(gen, Paths.get(args[2]));
        addNavigationClass(gen, navGraphs);
        long t2 = System.currentTimeMillis();

        // ---- Robolectric build-system config (read from the test class path) ----
        Path cfg = target.resolve("generated-test-resources/aapt/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, String.join("\n",
                "android_merged_manifest=" + manifest,
                "android_resource_apk=" + apk,
                "android_merged_assets=" + base.resolve("src/main/assets").toAbsolutePath(),
                "android_custom_package=" + appPackage, ""));
        System.out.printf("AndroidPrep: %d AARs unpacked (%d ms), aapt: %d res dirs, %d extra packages (%d ms)%n",
                n, t1 - t0, resDirs.size(), extraPackages.size(), t2 - t1);
    }

    static Set<String> KNOWN_ATTRS;
    /**
     * Links each source file not matched by a line of build-excludes.txt (globs relative to
     * src/main/java) into out; returns the packages whose R class the sources use.
     */
    static Set<String> linkSources(Path base, Path out) throws IOException {
        List<PathMatcher> excludes = new ArrayList<>();
        Path list = base.resolve("build-excludes.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.strip();
                if (!line.isEmpty() && !line.startsWith("#")) excludes.add(FileSystems.getDefault().getPathMatcher("glob:" + line));
            }
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
            }
        }
        Set<String> rPackages = new TreeSet<>();
        Pattern rImport = Pattern.compile("^import ([\\w.]+)\\.R(?:\\.\\w+)?;?$", Pattern.MULTILINE);
        for (String root : new String[] {"src/main/java", "stubs/java"}) {
            Path src = base.resolve(root);
            if (!Files.isDirectory(src)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(src)) {
                files = s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).collect(Collectors.toList());
            }
            for (Path f : files) {
                Path rel = src.relativize(f);
                if (f.getFileName().toString().startsWith("R$")) {
                    rPackages.add(rel.getParent().toString().replace('/', '.'));
                    continue;
                }
                if (excludes.stream().anyMatch(m -> m.matches(rel))) continue;
                Matcher m = rImport.matcher(Files.readString(f));
                while (m.find()) if (!m.group(1).equals("android")) rPackages.add(m.group(1));
                Path link = out.resolve(root.replace('/', '_')).resolve(rel);
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, f);
            }
        }
        return rPackages;
    }

    /**
     * aapt1 knows no res/navigation: src/main/res is linked into target/res-main with the navigation
     * graphs as xml resources (NavInflater reads either through Resources.getXml).
     */
    static Path mainResDir(Path base, Path target, Set<String> navGraphs) throws IOException {
        Path res = base.resolve("src/main/res"), nav = res.resolve("navigation");
        if (!Files.isDirectory(nav)) return res;
        Path out = target.resolve("res-main");
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
            }
        }
        Files.createDirectories(out.resolve("xml"));
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.collect(Collectors.toList())) {
                String name = d.getFileName().toString();
                if (name.equals("navigation") || name.equals("xml")) continue;
                Files.createSymbolicLink(out.resolve(name), d);
            }
        }
        for (Path d : new Path[] {res.resolve("xml"), nav}) {
            if (!Files.isDirectory(d)) continue;
            try (Stream<Path> s = Files.list(d)) {
                for (Path f : s.collect(Collectors.toList())) {
                    Files.createSymbolicLink(out.resolve("xml").resolve(f.getFileName()), f);
                    if (d == nav) navGraphs.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
                }
            }
        }
        return out;
    }

    /** Gives each R a navigation class whose fields name the graphs' ids (their xml resources). */
    static void addNavigationClass(Path gen, Set<String> navGraphs) throws IOException {
        if (navGraphs.isEmpty()) return;
        List<Path> rs;
        try (Stream<Path> s = Files.walk(gen)) {
            rs = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path r : rs) {
            String src = Files.readString(r);
            StringBuilder cls = new StringBuilder("    public static final class navigation {\n");
            int xml = src.indexOf("public static final class xml {");
            for (String g : navGraphs) {
                Matcher m = Pattern.compile("public static final int " + g + "=(0x[0-9a-f]+);").matcher(src);
                if (xml < 0 || !m.find(xml)) continue;
                cls.append("        public static final int ").append(g).append("=").append(m.group(1)).append(";\n");
            }
            int end = src.lastIndexOf('}');
            Files.writeString(r, src.substring(0, end) + cls + "    }\n}\n");
        }
    }

    static final Pattern R_FIELD = Pattern.compile("public static final int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
    static final Pattern VALUE = Pattern.compile("<(string|color|dimen|style|attr|bool|integer|plurals|string-array|integer-array|array|item|declare-styleable|fraction|drawable)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
    static final Pattern TYPE_ATTR = Pattern.compile("type=\"(\\w+)\"");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");

    /**
     * Pins the first commit's resource ids (its R$*.java files) in res/values/public.xml, for each
     * resource that the res dirs define (aapt1 refuses a public entry with no resource).
     */
    static void writePublicXml(Path base, List<String> resDirs) throws IOException {
        Map<String, String> ids = new TreeMap<>();
        try (Stream<Path> s = Files.walk(base.resolve("src/main/java"))) {
            for (Path f : s.filter(f -> f.getFileName().toString().matches("R\\$\\w+\\.java")).collect(Collectors.toList())) {
                String type = f.getFileName().toString().replaceAll("^R\\$|\\.java$", "");
                // aapt1 needs attr as the package's first type (0x01), where the first commit had anim
                if (type.equals("styleable") || type.equals("attr") || type.equals("anim")) continue;
                Matcher m = R_FIELD.matcher(Files.readString(f));
                while (m.find()) {
                    long v = m.group(2).startsWith("0x") ? Long.parseLong(m.group(2).substring(2), 16) : Long.parseLong(m.group(2));
                    ids.put(type + "/" + m.group(1), String.format("0x%08x", v));
                }
            }
        }
        Map<String, String> defined = new TreeMap<>(); // type/r_name -> name as written
        Set<String> layoutIds = new HashSet<>(); // declared only by @+id, which aapt1 does not count for public

        for (String dir : resDirs) {
            Path res = Paths.get(dir);
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res, FileVisitOption.FOLLOW_LINKS)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String folder = f.getParent().getFileName().toString(), type = folder.split("-")[0];
                    if (type.equals("navigation")) continue; // not a type to aapt1, see mainResDir
                    String file = f.getFileName().toString(), name = file.replaceAll("\\..*$", "");
                    if (f.toRealPath().equals(base.toRealPath().resolve("src/main/res/values/public.xml"))) continue; // written below
                    String xml = file.endsWith(".xml") ? Files.readString(f) : "";
                    if (type.equals("values")) {
                        Matcher m = VALUE.matcher(xml);
                        while (m.find()) {
                            String tag = m.group(1), attrs = m.group(2) + m.group(4), t2 = tag;
                            if (tag.equals("item")) {
                                Matcher ta = TYPE_ATTR.matcher(attrs);
                                if (!ta.find()) continue;
                                t2 = ta.group(1);
                            } else if (tag.endsWith("-array")) t2 = "array";
                            else if (tag.equals("declare-styleable")) continue;
                            if (tag.equals("attr") && m.group(3).startsWith("android:")) continue;
                            defined.putIfAbsent(t2 + "/" + m.group(3).replaceAll("[.:]", "_"), m.group(3));
                        }
                    } else if (!folder.equals("raw") || true) {
                        defined.putIfAbsent(type + "/" + name, name);
                    }
                    Matcher id = NEW_ID.matcher(dir.endsWith("src/main/res") || dir.endsWith("target/res-main") ? xml : "");
                    while (id.find()) if (defined.putIfAbsent("id/" + id.group(1), id.group(1)) == null) layoutIds.add(id.group(1));
                }
            }
        }
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<!-- written by tools/AndroidPrep.java from the first commit's R$*.java ids; do not edit -->\n<resources>\n");
        Set<String> used = new HashSet<>();
        for (Map.Entry<String, String> e : ids.entrySet()) {
            String name = defined.get(e.getKey());
            if (name == null || !used.add(e.getValue())) continue;
            String type = e.getKey().substring(0, e.getKey().indexOf('/'));
            if (type.equals("id") && layoutIds.contains(name)) out.append("    <item type=\"id\" name=\"").append(name).append("\"/>\n");
            out.append("    <public type=\"").append(type).append("\" name=\"").append(name)
                    .append("\" id=\"").append(e.getValue()).append("\"/>\n");
        }
        out.append("</resources>\n");
        Path pub = base.resolve("src/main/res/values/public.xml");
        Files.createDirectories(pub.getParent());
        if (!Files.exists(pub) || !Files.readString(pub).equals(out.toString())) Files.writeString(pub, out.toString());
    }

    /** styleable name -> android attrs that were taken out of it because aapt's framework lacks them */
    static final Map<String, Set<String>> STRIPPED = new TreeMap<>();

    static Set<String> frameworkAttrs() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> out = new HashSet<>();
        Matcher m = Pattern.compile("spec resource 0x0101\\p{XDigit}{4} android:attr/(\\w+)")
                .matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) out.add(m.group(1));
        p.waitFor();
        if (out.size() < 1000) throw new IllegalStateException("cannot read attrs of " + FRAMEWORK);
        return out;
    }

    /** Rewrites what aapt2-era AARs contain but aapt1 (API 29 framework) rejects. */
    /** aapt2's <macro name="m">value</macro> (unknown to aapt1): each @macro/m is replaced by its value. */
    static void fixMacros(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : xmls) {
            String xml = Files.readString(f);
            Matcher m = macro.matcher(xml);
            boolean any = false;
            while (m.find()) { macros.put(m.group(1), m.group(2).strip()); any = true; }
            if (any) Files.writeString(f, macro.matcher(xml).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        Pattern ref = Pattern.compile("@macro/(\\w+)");
        for (Path f : xmls) {
            String xml = Files.readString(f), before = xml;
            for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
                xml = ref.matcher(xml).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            if (!xml.equals(before)) Files.writeString(f, xml);
        }
    }

    static String fixValuesXml(String xml) {
        // a format on an android: attr re-defines it, which aapt1 refuses
        xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:\\w+)\"", "<attr name=\"$1\"");
        // a percentage in a <dimen> (aapt2 only): the same value as a fraction-format dimen item
        xml = xml.replaceAll("<dimen name=\"(\\w+)\">([\\d.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // a plain number in a <dimen> (aapt2 only): the same value as a float-format dimen item
        xml = xml.replaceAll("<dimen name=\"(\\w+)\">(-?[\\d.]+)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>");
        // <id name="x"/> (aapt2 shorthand) -> <item name="x" type="id"/>
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>");
        // android: attributes newer than the framework-res.apk that aapt links against
        // (e.g. android:lStar, API 31): drop them from styleables (R.java gets them back,
        // see restoreStyleables) and from styles.
        Matcher st = Pattern.compile("(<declare-styleable name=\"([^\"]+)\">)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (st.find()) {
            String styleable = st.group(2);
            Matcher at = Pattern.compile("\\s*<attr name=\"android:(\\w+)\"\\s*/>").matcher(st.group(3));
            StringBuilder body = new StringBuilder();
            while (at.find()) {
                if (KNOWN_ATTRS.contains(at.group(1))) continue;
                STRIPPED.computeIfAbsent(styleable.replace('.', '_'), k -> new TreeSet<>()).add(at.group(1));
                at.appendReplacement(body, "");
            }
            at.appendTail(body);
            // aapt1 refuses an attr named twice in one styleable (aapt2 lets it pass): keep the first
            Matcher dup = Pattern.compile("\\s*<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*/>").matcher(body.toString());
            Set<String> seen = new HashSet<>();
            StringBuilder dedup = new StringBuilder();
            while (dup.find()) dup.appendReplacement(dedup, seen.add(dup.group(1)) ? Matcher.quoteReplacement(dup.group()) : "");
            dup.appendTail(dedup);
            st.appendReplacement(sb, Matcher.quoteReplacement(st.group(1) + dedup + st.group(4)));
        }
        st.appendTail(sb);
        xml = sb.toString();
        Matcher it = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(xml);
        sb = new StringBuilder();
        while (it.find()) it.appendReplacement(sb, KNOWN_ATTRS.contains(it.group(1)) ? Matcher.quoteReplacement(it.group()) : "");
        it.appendTail(sb);
        return sb.toString();
    }

    /** Post-processes every generated R.java: drops the javadoc (R.java is 10k+ lines per package)
     *  and puts the android attrs that fixValuesXml had to drop back into their styleable arrays,
     *  with their real ids taken from android-all's android.R$attr, so that library code using
     *  e.g. R.styleable.ColorStateListItem_android_lStar links and works on SDK 35. */
    static void restoreStyleables(Path gen, Path androidAll) throws Exception {
        Map<String, Integer> ids = new HashMap<>();
        if (!STRIPPED.isEmpty()) {
            try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {androidAll.toUri().toURL()}, null)) {
                Class<?> attr = Class.forName("android.R$attr", false, cl);
                for (Set<String> v : STRIPPED.values())
                    for (String a : v) ids.put(a, attr.getField(a).getInt(null));
            }
        }
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(gen)) { rFiles = s.filter(p -> p.endsWith("R.java")).collect(Collectors.toList()); }
        for (Path r : rFiles) {
            String src = Files.readString(r).replaceAll("(?s)\\s*/\\*\\*.*?\\*/", "");
            for (Map.Entry<String, Set<String>> e : STRIPPED.entrySet()) {
                String name = e.getKey();
                Matcher arr = Pattern.compile("(public static final int\\[\\] " + name + " = \\{)([^}]*)(\\};)").matcher(src);
                if (!arr.find()) continue;
                List<String> hex = new ArrayList<>(Arrays.asList(arr.group(2).trim().split("\\s*,\\s*")));
                if (hex.size() == 1 && hex.get(0).isEmpty()) hex.clear();
                String[] fieldAt = new String[hex.size()];
                Matcher f = Pattern.compile("public static final int " + name + "_(\\w+) = (\\d+);").matcher(src);
                while (f.find()) { int i = Integer.parseInt(f.group(2)); if (i < fieldAt.length) fieldAt[i] = f.group(1); }
                List<long[]> entries = new ArrayList<>();  // {id, index into names}
                List<String> names = new ArrayList<>();
                for (int i = 0; i < hex.size(); i++) { entries.add(new long[] {Long.decode(hex.get(i)), names.size()}); names.add(fieldAt[i]); }
                for (String a : e.getValue()) { entries.add(new long[] {ids.get(a), names.size()}); names.add("android_" + a); }
                entries.sort(Comparator.comparingLong(x -> x[0]));
                StringBuilder newArr = new StringBuilder();
                StringBuilder newFields = new StringBuilder();
                for (int i = 0; i < entries.size(); i++) {
                    newArr.append(i == 0 ? "" : ", ").append(String.format("0x%08x", entries.get(i)[0]));
                    newFields.append("        public static final int ").append(name).append('_')
                            .append(names.get((int) entries.get(i)[1])).append(" = ").append(i).append(";\n");
                }
                // drop the old index fields, then write the new array and fields in place
                for (String n : names) if (n != null)
                    src = src.replaceFirst("\\s*public static final int " + name + "_" + n + " = \\d+;", "");
                arr = Pattern.compile("(public static final int\\[\\] " + name + " = \\{)([^}]*)(\\};)").matcher(src);
                arr.find();
                src = src.substring(0, arr.start()) + arr.group(1) + " " + newArr + " " + arr.group(3) + "\n" + newFields
                        + src.substring(arr.end());
            }
            Files.writeString(r, src);
        }
    }

    static boolean fieldExists(String src, String field) {
        return src.contains("public static final int " + field + " = ");
    }

    static boolean isEmptyDir(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.noneMatch(Files::isRegularFile); }
    }

    static void unjar(InputStream in, Map<String, byte[]> entries) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String en = e.getName();
            if (e.isDirectory() || en.contains("..") || en.equals("META-INF/MANIFEST.MF")
                    || en.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            byte[] data = z.readAllBytes();
            if (en.startsWith("META-INF/services/") && entries.containsKey(en)) {
                // several AARs may register the same service interface: merge the lists
                Set<String> lines = new LinkedHashSet<>(Arrays.asList(new String(entries.get(en)).split("\\R")));
                lines.addAll(Arrays.asList(new String(data).split("\\R")));
                entries.put(en, (String.join("\n", lines) + "\n").getBytes());
            } else {
                // META-INF/*.kotlin_module stays: kotlinc finds top-level functions through it
                entries.putIfAbsent(en, data);
            }
        }
    }
}
