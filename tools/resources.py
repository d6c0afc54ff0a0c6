#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts the unpacked AARs' classes on the class path
(target/classes) and links src/main/res with the AARs' res/ through Debian's aapt, which writes the R
classes (target/generated-sources/r) and the resource apk that Robolectric reads (target/resources.apk)."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
AAR, RES, CLASSES = os.path.join(T, "aar"), os.path.join(T, "aar-res"), os.path.join(T, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
NEWER = re.compile(r"-v(\d+)$")


def unpack_classes(lib):
    stamp = os.path.join(CLASSES, ".aar-" + os.path.basename(lib))
    if os.path.exists(stamp):
        return
    jars = [os.path.join(lib, "classes.jar")]
    libs = os.path.join(lib, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(CLASSES, [n for n in z.namelist()
                                       if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
    open(stamp, "w").close()


def rewrite(text, layout):
    """aapt (v1) cannot read a few newer forms; rewrite them to older equivalents."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    # androidx.core reads R.styleable.ColorStateListItem_android_lStar: keep the field under a local attr
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    if layout:
        text = text.replace('"@id/', '"@+id/')
    return text


def copy_res(lib):
    src = os.path.join(lib, "res")
    if not os.path.isdir(src):
        return None
    dst = os.path.join(RES, os.path.basename(lib))
    if not os.path.isdir(dst):
        os.makedirs(dst)
        for d in os.listdir(src):
            m = NEWER.search(d)
            if m and int(m.group(1)) > 29:
                continue
            os.makedirs(os.path.join(dst, d))
            for f in os.listdir(os.path.join(src, d)):
                s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
                if f.endswith(".xml"):
                    with open(s, encoding="utf-8") as fh:
                        text = rewrite(fh.read(), d.startswith("layout"))
                    with open(t, "w", encoding="utf-8") as fh:
                        fh.write(text)
                else:
                    shutil.copy(s, t)
    return dst


def package_of(lib):
    with open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8") as fh:
        return re.search(r'package="([^"]+)"', fh.read()).group(1)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    for f in os.listdir(AAR + "s"):
        lib = os.path.join(AAR, f[:-4])
        if not os.path.isdir(lib):
            with zipfile.ZipFile(os.path.join(AAR + "s", f)) as z:
                z.extractall(lib)
    libs = sorted(os.path.join(AAR, d) for d in os.listdir(AAR))
    res, packages = [], []
    for lib in libs:
        unpack_classes(lib)
        r = copy_res(lib)
        if r:
            res.append(r)
            packages.append(package_of(lib))
    rdir = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", rdir,
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-F", os.path.join(T, "resources.apk"),
           "-A", os.path.join(ROOT, "src", "main", "assets"),
           "--extra-packages", ":".join(sorted(set(packages + ["com.mirerex.adsdk", "com.milavex.sdk"])))]
    if not os.path.isdir(os.path.join(ROOT, "src", "main", "assets")):
        del cmd[cmd.index("-A"):cmd.index("-A") + 2]
    for d in [os.path.join(ROOT, "src", "main", "res"), os.path.join(ROOT, "src", "main", "res-adsdk")] + res:
        if os.path.isdir(d):
            cmd += ["-S", d]
    sys.exit(subprocess.call(cmd))


if __name__ == "__main__":
    main()
