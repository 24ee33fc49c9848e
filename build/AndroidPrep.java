/*
 * Prepares Android library classes and resources for the build. main hashes all inputs and returns
 * early while the stamp matches. Otherwise it unpacks each AAR, copies the jar classes into the
 * class folders and patches the library res trees in place. It then runs aapt once over the app's
 * res, the libraries' res and a generated ids folder, and builds each library's R class from
 * aapt's symbol table. The static fields are set at the start of main, and the stamp is written
 * only after every other step.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin as a source file): unpacks the AARs that Maven copied to
 * target/aars (and target/aars-test), rewrites their res folders into a form that Debian's aapt
 * (API 29 framework) reads, runs aapt over the app's and the libraries' resources, writes one R
 * class per library package and the config that Robolectric reads. Skips all of it when its
 * inputs did not change.
 */
public class AndroidPrep {
    static Path base, target;
    static String framework;

    /**
     * args[0] is the project directory and args[1] is the framework jar passed to aapt -I; with
     * fewer than two arguments this throws before doing any work.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        framework = args[1];
        target = base.resolve("target");
        Path aars = target.resolve("aars"), testAars = target.resolve("aars-test");
        Path stamp = target.resolve("android/stamp");
        String digest = digest(aars, testAars, base.resolve("src/main/res"), base.resolve("src/main/AndroidManifest.xml"), base.resolve("build/AndroidPrep.java"));
        // Work is skipped only when the stamp matches and both the androidx/core class folder and
        // the app's generated R.java still exist, so a cleaned output folder forces a full run
        // even with an unchanged digest.
        if (Files.exists(stamp) && Files.readString(stamp).equals(digest)
                && Files.exists(target.resolve("classes/androidx/core/R.class").getParent())
                && Files.exists(target.resolve("generated-sources/r/net/caltario/R.java"))) {
            System.out.println("android resources up to date");
            return;
        }
        Path android = target.resolve("android");
        // Starting from empty folders keeps files of AARs removed since the last run out of aapt's
        // inputs; deleting target/android also removes the old stamp, so a run that fails later
        // leaves none behind.
        deleteTree(android);
        deleteTree(target.resolve("generated-sources/r"));
        Files.createDirectories(android);
        Set<String> runtime = new TreeSet<>();
        for (Path aar : list(aars)) runtime.add(aar.getFileName().toString());
        List<String[]> libs = new ArrayList<>(); // package, R.txt path
        List<Path> resDirs = new ArrayList<>();
        Set<String> ids = new TreeSet<>();
        // list returns sorted paths, so AARs are handled in file-name order, and a class present
        // in two AARs ends up as the later one's copy.
        for (Path aar : list(aars)) {
            Path out = android.resolve("aar").resolve(aar.getFileName().toString().replace(".aar", ""));
            unzip(aar, out);
            extractClasses(out, target.resolve("classes"));
            String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
            if (Files.exists(out.resolve("res"))) {
                rewriteRes(out.resolve("res"), ids);
                resDirs.add(out.resolve("res"));
            }
            // Only libraries with a manifest package and a non-empty R.txt get an R class; a
            // library with res but no R.txt still gives its resources to aapt.
            if (pkg != null && Files.exists(out.resolve("R.txt")) && Files.size(out.resolve("R.txt")) > 0)
                libs.add(new String[]{pkg, out.resolve("R.txt").toString()});
        }
        for (Path aar : list(testAars)) {
            // A test AAR with the same file name as a runtime AAR is skipped; the others add only
            // classes, and their res is never given to aapt.
            if (runtime.contains(aar.getFileName().toString())) continue;
            Path out = android.resolve("aar-test").resolve(aar.getFileName().toString().replace(".aar", ""));
            unzip(aar, out);
            extractClasses(out, target.resolve("test-classes"));
        }
        // Declares every collected id so that library XML referencing an id declared nowhere else
        // still compiles; aapt needs a res-style root, which is why the parent of values is passed
        // below.
        Path extra = android.resolve("extra-res/values");
        Files.createDirectories(extra);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        sb.append("</resources>\n");
        Files.writeString(extra.resolve("ids.xml"), sb.toString());

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -m with -J writes R.java into package folders under gen, --output-text-symbols puts
        // R.txt in target/android, where it is read after the run, and -F writes the file the test
        // config points at.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-J", gen.toString(), "--output-text-symbols", android.toString(),
                "-F", android.resolve("resources.ap_").toString()));
        if (Files.exists(base.resolve("src/main/res"))) { cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.add("-S"); cmd.add(extra.getParent().toString());
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> appIds = new HashMap<>();
        // Each line reads type, resource type, name, value, for example "int string title
        // 0x7f0f0001". The limit of 4 keeps the rest, such as a styleable array in braces, whole
        // as the value; the key is the first three fields.
        for (String line : Files.readAllLines(android.resolve("R.txt"))) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) appIds.put(parts[0] + " " + parts[1] + " " + parts[2], parts[3]);
        }
        // Seeding the set with the app's package keeps a library from overwriting aapt's R.java;
        // when AARs share a package, only the first one in list order is written.
        Set<String> done = new HashSet<>(Set.of("net.caltario"));
        for (String[] lib : libs) {
            if (!done.add(lib[0])) continue;
            writeLibraryR(lib[0], Paths.get(lib[1]), appIds, gen);
        }
        Path cfg = target.resolve("test-config/com/android/tools");
        Files.createDirectories(cfg);
        Files.writeString(cfg.resolve("test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + android.resolve("resources.ap_") + "\n"
                        + "android_custom_package=net.caltario\n");
        // Written last, so the stamp exists only after every earlier step has succeeded.
        Files.writeString(stamp, digest);
    }

    /**
     * Builds a library R class from the library's own R.txt but with the values from the app's
     * table. An int missing there gets 0, and a missing entry of another type, such as int[], is
     * dropped. A TreeMap groups the fields into one nested class per resource type, sorted by type
     * name.
     */
    static void writeLibraryR(String pkg, Path rtxt, Map<String, String> appIds, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length < 4) continue;
            String value = appIds.get(parts[0] + " " + parts[1] + " " + parts[2]);
            if (value == null) {
                if (!parts[0].equals("int")) continue;
                value = "0";
            }
            types.computeIfAbsent(parts[1], k -> new StringBuilder())
                    .append("    public static ").append(parts[0]).append(' ').append(parts[2]).append(" = ")
                    .append(value).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            sb.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        sb.append("}\n");
        Path dir = gen.resolve(pkg.replace('.', '/'));
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("R.java"), sb.toString());
    }

    static final Pattern ID_REF = Pattern.compile("@id/([A-Za-z0-9_.]+)");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    static final Pattern ATTR_FORMAT = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>");

    /** Rewrites a copy of an AAR's res folder into a form aapt1 accepts. */
    static void rewriteRes(Path res, Set<String> ids) throws IOException {
        // The first pass collects macros from all XML files in the tree, because a macro may be
        // used in a file other than the one that defines it. ids is shared across calls, so it
        // gathers ids from every AAR.
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            String x = Files.readString(f, StandardCharsets.UTF_8);
            Matcher m = MACRO.matcher(x);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            String dir = f.getParent().getFileName().toString();
            // The first -vNN qualifier decides: values-v31 is deleted because 31 > 30, while
            // layout-v30 and folders with no such qualifier are kept.
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dir);
            if (v.find() && Integer.parseInt(v.group(1)) > 30) { Files.delete(f); continue; }
            String x = Files.readString(f, StandardCharsets.UTF_8), y = x;
            // A @macro/name reference is replaced by the trimmed value only where it ends an
            // attribute value (before a quote) or element text (before <).
            y = MACRO.matcher(y).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet())
                y = y.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            y = y.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            y = y.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            y = y.replaceAll("@android:color/system_[a-z_0-9]+", "#FF808080");
            y = y.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            y = y.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            // For example, <attr format="color" name="android:textColor"/> becomes <attr
            // name="android:textColor"/>.
            y = ATTR_FORMAT.matcher(y).replaceAll("<attr name=\"$1\"/>");
            y = y.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            if (dir.startsWith("values")) y = dropDuplicateAttrs(y);
            Matcher m = ID_REF.matcher(y);
            while (m.find()) ids.add(m.group(1));
            if (!y.equals(x)) Files.writeString(f, y, StandardCharsets.UTF_8);
        }
    }

    /**
     * In each declare-styleable block, the first attr of each name is kept and later ones are
     * removed, whether self-closing or with a body; text outside the blocks is copied by
     * appendTail. quoteReplacement keeps $ and backslashes in the XML literal.
     */
    static String dropDuplicateAttrs(String x) {
        Matcher ds = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(x);
        StringBuilder out = new StringBuilder();
        while (ds.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("<attr\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(ds.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) a.appendReplacement(body, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group(0) : ""));
            a.appendTail(body);
            ds.appendReplacement(out, Matcher.quoteReplacement(ds.group(1) + body + ds.group(3)));
        }
        ds.appendTail(out);
        return out.toString();
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void extractClasses(Path aarDir, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        jars.addAll(list(aarDir.resolve("libs")));
        for (Path jar : jars) {
            if (!jar.toString().endsWith(".jar")) continue;
            try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    String n = e.getName();
                    // Because && binds tighter than ||, the .SF check applies only to entries
                    // under META-INF/.
                    if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/") && n.endsWith(".SF")) continue;
                    Path out = dest.resolve(n).normalize();
                    if (!out.startsWith(dest)) continue;
                    Files.createDirectories(out.getParent());
                    Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void unzip(Path zip, Path dest) throws IOException {
        Files.createDirectories(dest);
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    /**
     * Hashes each regular file's path string and then its bytes, in sorted order, so a renamed,
     * added or removed file changes the result; a missing path adds nothing.
     */
    static String digest(Path... paths) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(p)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
            for (Path f : files) {
                md.update(f.toString().getBytes(StandardCharsets.UTF_8));
                md.update(Files.readAllBytes(f));
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    /**
     * Reverse order deletes a folder's contents before the folder itself; a missing path does
     * nothing.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
