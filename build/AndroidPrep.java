/*
 * Reads the two AAR lists, unpacks each AAR once into target/aars, and copies its classes into
 * target/classes or target/test-classes. Along the way it collects the resource directories and R
 * packages of the main AARs, which the aapt call after the loop needs. It then compiles each C
 * file in stubs/native into a shared library and writes Robolectric's config last, pointing at the
 * resource package aapt made.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven at generate-sources (the Android build tools are not on this machine):
 * unpacks the AARs that Maven listed, puts their classes on the class path, runs Debian's aapt to
 * make the resource package and the R classes, and writes Robolectric's test config.
 *
 * Arguments: project base dir, the code's R packages (colon separated).
 */
public class AndroidPrep {

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        // AARs in the main list put their classes in target/classes; all others put theirs in
        // target/test-classes.
        Set<String> mainAars = readList(target.resolve("aars-main.txt"));
        Set<String> allAars = readList(target.resolve("aars-all.txt"));
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        Path unpacked = target.resolve("aars");

        List<String> resDirs = new ArrayList<>();
        // Duplicates are allowed here: they are removed when the list is joined for
        // --extra-packages.
        List<String> packages = new ArrayList<>(List.of(args[1].split(":")));
        for (String aar : allAars) {
            // For example "/repo/foo-1.2.aar" becomes the directory name "foo-1.2".
            String name = Path.of(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = unpacked.resolve(name);
            // An existing unpacked directory is reused as it is, so unzip and fixResources run
            // only on the first build after target/aars is cleared.
            if (!Files.isDirectory(dir)) {
                unzip(Files.newInputStream(Path.of(aar)), dir, null);
                fixResources(dir.resolve("res"));
            }
            Path into = mainAars.contains(aar) ? classes : testClasses;
            Path jar = dir.resolve("classes.jar");
            if (Files.exists(jar)) {
                unzip(Files.newInputStream(jar), into, ".class");
            }
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path lib : (Iterable<Path>) s::iterator) {
                        unzip(Files.newInputStream(lib), into, ".class");
                    }
                }
            }
            // AARs outside the main list give classes only; their resources and R packages are
            // left out of aapt.
            if (!mainAars.contains(aar)) {
                continue;
            }
            if (Files.isDirectory(dir.resolve("res"))) {
                resDirs.add(dir.resolve("res").toString());
            }
            Path rTxt = dir.resolve("R.txt");
            // Only AARs with a non-empty R.txt get R classes, generated in their manifest package
            // through --extra-packages.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
            }
        }

        Path gen = Files.createDirectories(target.resolve("generated-sources/r"));
        Path apk = Files.createDirectories(target.resolve("android")).resolve("resources.ap_");
        // -m writes the R sources into package directories under -J, and --auto-add-overlay lets
        // the AAR res directories add resources that the project's res lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        cmd.addAll(List.of("-J", gen.toString(), "--extra-packages", String.join(":", new LinkedHashSet<>(packages)),
                "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build; inheritIO sends aapt's messages to the Maven log.
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // The stand-in native libraries in stubs/native, for System.loadLibrary on this host.
        Path nativeOut = Files.createDirectories(target.resolve("native"));
        // The stubs/native directory must exist, or Files.list throws and the step fails.
        try (Stream<Path> s = Files.list(base.resolve("stubs/native"))) {
            for (Path c : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".c"))::iterator) {
                // For example "foo.c" becomes "libfoo.so", the file name System.loadLibrary("foo")
                // looks for on Linux.
                String lib = "lib" + c.getFileName().toString().replaceAll("\\.c$", ".so");
                // The JDK's headers give the stand-ins jni.h.
                Path jdkInclude = Path.of(System.getProperty("java.home"), "include");
                Process gcc = new ProcessBuilder("gcc", "-shared", "-fPIC", "-I", jdkInclude.toString(),
                        "-I", jdkInclude.resolve("linux").toString(), "-o", nativeOut.resolve(lib).toString(), c.toString())
                        .inheritIO().start();
                if (gcc.waitFor() != 0) {
                    throw new IllegalStateException("gcc failed on " + c);
                }
            }
        }

        // Robolectric reads com/android/tools/test_config.properties from the class path, so it
        // goes into test-classes.
        Path config = Files.createDirectories(testClasses.resolve("com/android/tools")).resolve("test_config.properties");
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=com.obvonor.tools.imagescaler\n");
    }

    static Set<String> readList(Path file) throws IOException {
        Set<String> out = new LinkedHashSet<>();
        // Entries are split on the platform path separator, and blank ones are skipped:
        // "a.aar:b.aar\n" gives {a.aar, b.aar} in that order.
        for (String s : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
            if (!s.isBlank()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    /**
     * A null onlySuffix copies every file. META-INF entries are always skipped, so jar manifests
     * and signatures do not pile up in the class directories.
     */
    static void unzip(InputStream in, Path into, String onlySuffix) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || (onlySuffix != null && !e.getName().endsWith(onlySuffix))
                        || e.getName().startsWith("META-INF/")) {
                    continue;
                }
                // A name such as "../x" resolves outside into after normalize and is skipped.
                Path out = into.resolve(e.getName()).normalize();
                if (!out.startsWith(into)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes from the stream. A later jar with the same
                // class name overwrites the earlier copy.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        String text = Files.readString(manifest);
        // 9 is the length of package=" so the result runs to the next quote: package="a.b" gives
        // "a.b".
        int i = text.indexOf("package=\"") + 9;
        return text.substring(i, text.indexOf('"', i));
    }

    /** Rewrites the aapt2-only forms that aapt1 rejects in the unpacked copies. */
    static void fixResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) {
            return;
        }
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                String text = Files.readString(f, StandardCharsets.UTF_8);
                // <id name="x"/> becomes <item type="id" name="x"/>, and the format attribute is
                // dropped from attr elements naming android: attributes, whether it comes before
                // or after name.
                String fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
                if (f.getParent().getFileName().toString().startsWith("layout")) {
                    // Only files under layout directories have @id/ references turned into @+id/,
                    // which makes aapt1 declare the id itself.
                    fixed = fixed.replace("\"@id/", "\"@+id/");
                }
                // Files are rewritten only when a replacement changed them.
                if (!fixed.equals(text)) {
                    Files.writeString(f, fixed, StandardCharsets.UTF_8);
                }
            }
        }
    }
}
