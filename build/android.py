#!/usr/bin/env python3
"""Android build step for Maven (generate-sources): unpacks the AAR dependencies that
copy-dependencies left in target/aars, puts their classes into target/classes, and builds the
resource table (target/resources.ap_) and the libraries' R classes with Debian's aapt.
Usage: android.py <framework-res.apk>"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = sys.argv[1]
T = "target"
APP_PACKAGES = ["net.melvania.melvania", "me.saket.cascade"]  # their R.java is kept in src


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(T, "aar", name)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if not os.path.isfile(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                if entry.endswith("/"):
                    continue
                target = os.path.join(T, "classes", entry)
                if entry.endswith(".kotlin_module"):  # keep each under a unique name
                    target = os.path.join(T, "classes", "META-INF", name + "__" + os.path.basename(entry))
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with open(target, "wb") as f:
                    f.write(z.read(entry))
    res = os.path.join(out, "res")
    if os.path.isdir(res):
        patch_res(res)


def patch_res(res):
    """Rewrites newer resource syntax that aapt1 rejects."""
    for folder in os.listdir(res):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'\s*<attr name="android:lStar"[^>]*/>', "", text)
        new = re.sub(r'\s+android:lStar="[^"]*"', "", new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
        new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                     r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        if os.path.basename(os.path.dirname(path)).startswith("layout"):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def newest(paths):
    stamp = 0
    for top in paths:
        for root, _, names in os.walk(top):
            for n in names:
                stamp = max(stamp, os.path.getmtime(os.path.join(root, n)))
    return stamp


def main():
    done = os.path.join(T, "aar", ".done")
    if not os.path.exists(done):
        for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
            unpack(aar)
        open(done, "w").close()
    libs = sorted(d for d in glob.glob(os.path.join(T, "aar", "*")) if os.path.isdir(d))
    table = os.path.join(T, "resources.ap_")
    inputs = ["src/main/res", "src/main/assets", "src/main/AndroidManifest.xml", __file__]
    if not os.path.exists(table) or os.path.getmtime(table) < max(newest(inputs), os.path.getmtime(__file__),
                                                                     os.path.getmtime("src/main/AndroidManifest.xml")):
        packages = ["com.zalrodor.provider", "com.zalrodor.provider.gateway"]  # the payment SDK's R classes
        for d in libs:
            rtxt = os.path.join(d, "R.txt")
            if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
                packages.append(re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1))
        gen = os.path.join(T, "generated-sources", "r")
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        # aapt1 knows no res/navigation: it skips that folder, and each graph goes in as an xml
        # file that a navigation resource of the same name refers to
        nav = os.path.join(T, "res-navigation")
        shutil.rmtree(nav, ignore_errors=True)
        os.makedirs(os.path.join(nav, "xml"))
        os.makedirs(os.path.join(nav, "values"))
        graphs = sorted(glob.glob("src/main/res/navigation/*.xml"))
        for g in graphs:
            shutil.copy(g, os.path.join(nav, "xml"))
        with open(os.path.join(nav, "values", "navigation.xml"), "w") as f:
            f.write("<resources>\n%s</resources>\n" % "".join(
                '    <item type="navigation" name="%s">@xml/%s</item>\n' % ((os.path.basename(g)[:-4],) * 2) for g in graphs))
        ignore = "!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:<dir>navigation"
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--ignore-assets", ignore,
               "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res", "-S", nav]
        for d in libs:
            if os.path.isdir(os.path.join(d, "res")):
                cmd += ["-S", os.path.join(d, "res")]
        if os.path.isdir("src/main/assets"):
            cmd += ["-A", "src/main/assets"]
        cmd += ["--extra-packages", ":".join(sorted(set(packages))), "-J", gen, "-F", table]
        subprocess.run(cmd, check=True)
        for package in APP_PACKAGES:
            r = os.path.join(gen, *package.split("."), "R.java")
            if os.path.exists(r):
                os.remove(r)
        for r in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
            text = open(r, encoding="utf-8").read()
            if "ColorStateListItem_lStar" in text and "ColorStateListItem_android_lStar =" not in text:
                text = re.sub(r"(public static final int ColorStateListItem_lStar = \d+;)",
                              r"\1\n        public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;", text, 1)
                open(r, "w", encoding="utf-8").write(text)
        # compiled once here, not with the sources: they change only with the resources
        sources = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
        os.makedirs(os.path.join(T, "classes"), exist_ok=True)
        subprocess.run(["javac", "-J-Xmx4g", "-nowarn", "-encoding", "UTF-8", "--release", "17",
                        "-d", os.path.join(T, "classes")] + sources, check=True)
    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=net.melvania.melvania\n"
                % (os.path.abspath(table), os.path.abspath("src/main/AndroidManifest.xml")))


main()
