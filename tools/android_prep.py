#!/usr/bin/env python3
"""Android build steps Maven cannot do by itself (run by maven-antrun-plugin in generate-sources).

1. Unpack every AAR that maven-dependency-plugin copied to <build>/aars/{main,test}/*.aar:
   classes.jar (+ libs/*.jar) are expanded into <build>/classes (main AARs) or
   <build>/test-classes (test-only AARs such as androidx.test:monitor), so that
   kotlinc, javac, surefire and exec all see them; res/ + AndroidManifest.xml go to
   <build>/aars/main/<group.artifact>/.
2. Rewrite AAR resources that Debian's aapt (v1) cannot read (they are written for aapt2, or need
   framework attributes newer than Debian's framework-res.apk, API 29: -v31+ folders and android:lStar are dropped):
   <macro> (inlined), <id name=..> shorthand, ids referenced before their @+id (declared in
   values/aapt1_ids.xml), <dimen>NN%</dimen> (-> format="fraction"), and format= / enum bodies
   on android: attrs inside declare-styleable.
3. Run aapt once: app res first (wins), then each AAR res (overlay), linked against -I FRAMEWORK.
   Writes R.java for the app package, the resource package <build>/app-res.ap_ that Robolectric
   loads (android_resource_apk), and, from each AAR's R.txt, an R class per library package
   carrying the app's final ids.

Only the Python 3 standard library is used.
"""
import argparse
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile


def log(msg):
    print("[android-prep] " + msg, flush=True)


def sha1(path):
    h = hashlib.sha1()
    with open(path, "rb") as fh:
        for block in iter(lambda: fh.read(1 << 20), b""):
            h.update(block)
    return h.hexdigest()


def unpack_aars(aar_dir, classes_dir, want_res):
    """Returns [(package, res_dir_or_None, R.txt_or_None)] in a stable (sorted) order.
    Work is skipped for an AAR whose content (sha1) is unchanged since the last run."""
    out = []
    if not os.path.isdir(aar_dir):
        return out
    markers = os.path.join(classes_dir, "META-INF", "aar-expanded")
    os.makedirs(markers, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        aar = os.path.join(aar_dir, name)
        dest = os.path.join(aar_dir, name[:-4])
        if name.startswith("com.android.support."):
            # the old support library is here for classes only (arouter-api calls it); its resources
            # repeat AndroidX's with other formats, so it gets neither res nor R
            want_res_here, want_res = want_res, False
        digest = sha1(aar)
        stamp = os.path.join(dest, ".unpacked")
        if not (os.path.exists(stamp) and open(stamp).read() == digest):
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            with zipfile.ZipFile(aar) as z:
                for e in z.namelist():
                    if e in ("AndroidManifest.xml", "R.txt", "classes.jar") \
                            or (e.startswith("libs/") and e.endswith(".jar")) \
                            or (want_res and e.startswith("res/") and not e.endswith("/")):
                        z.extract(e, dest)
            if want_res and os.path.isdir(os.path.join(dest, "res")):
                for d in os.listdir(os.path.join(dest, "res")):
                    m = re.search(r"-v(\d+)$", d)
                    if m and int(m.group(1)) >= 31:
                        shutil.rmtree(os.path.join(dest, "res", d))
                fix_aar_res(os.path.join(dest, "res"))
            with open(stamp, "w") as fh:
                fh.write(digest)
        # classes.jar and libs/*.jar -> classes dir
        marker = os.path.join(markers, name + ".sha1")
        if not (os.path.exists(marker) and open(marker).read() == digest):
            jars = [os.path.join(dest, "classes.jar")]
            libs = os.path.join(dest, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
            for j in jars:
                if os.path.exists(j):
                    expand_jar(j, classes_dir)
            with open(marker, "w") as fh:
                fh.write(digest)
        pkg = manifest_package(os.path.join(dest, "AndroidManifest.xml"))
        res = os.path.join(dest, "res")
        rtxt = os.path.join(dest, "R.txt")
        if name.startswith("com.android.support."):
            want_res = want_res_here
            continue
        out.append((pkg, res if want_res and os.path.isdir(res) and os.listdir(res) else None,
                    rtxt if os.path.exists(rtxt) else None))
    return out


def expand_jar(jar, classes_dir):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            n = info.filename
            if n.endswith("/") or n == "META-INF/MANIFEST.MF" or n.endswith("module-info.class") \
                    or (n.startswith("META-INF/") and n.upper().endswith((".SF", ".RSA", ".DSA"))):
                continue
            z.extract(info, classes_dir)


def manifest_package(path):
    if not os.path.exists(path):
        return None
    m = re.search(r'<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"', open(path, encoding="utf-8").read(), re.S)
    return m.group(1) if m else None


# ---------------------------------------------------------------- aapt2 -> aapt v1 resource rewrites
MACRO_DEF = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')
ID_SHORT = re.compile(r'<id\s+name="([^"]+)"\s*/>')
DIMEN_FRACTION = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>')
ID_REF = re.compile(r'@\+?id/([A-Za-z0-9_.]+)')
ID_DEF = re.compile(r'<item\b[^>]*\btype="id"[^>]*\bname="([^"]+)"|<item\b[^>]*\bname="([^"]+)"[^>]*\btype="id"')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ANDROID_ATTR_WITH_BODY = re.compile(r'<attr\b([^>]*\bname="android:[^"]+"[^>]*?)(?<!/)>.*?</attr>', re.S)
ANDROID_ATTR_FORMAT = re.compile(r'(<attr\b[^>]*\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"')
ANDROID_ATTR_FORMAT2 = re.compile(r'(<attr\b)\s+format="[^"]*"([^>]*\bname="android:[^"]+")')


def fix_styleable(m):
    body = m.group(2)
    body = re.sub(r'<attr\s+name="android:lStar"\s*/>', "", body)
    body = ANDROID_ATTR_WITH_BODY.sub(lambda a: "<attr" + a.group(1) + "/>", body)
    body = ANDROID_ATTR_FORMAT.sub(r"\1", body)
    body = ANDROID_ATTR_FORMAT2.sub(r"\1\2", body)
    return m.group(1) + body + m.group(3)


def fix_aar_res(res_dir):
    xml_files = []
    for root, _, files in os.walk(res_dir):
        for f in files:
            if f.endswith(".xml"):
                xml_files.append(os.path.join(root, f))
    texts = {p: open(p, encoding="utf-8").read() for p in xml_files}
    macros = {}
    for p, t in texts.items():
        if os.path.basename(os.path.dirname(p)).startswith("values"):
            for name, value in MACRO_DEF.findall(t):
                macros[name] = value.strip()

    def expand(value, depth=0):
        return MACRO_REF.sub(lambda r: expand(macros[r.group(1)], depth + 1) if r.group(1) in macros and depth < 10
                             else r.group(0), value)

    # aapt v1 resolves @id/x only if x was defined before (aapt2 allows forward references):
    # define every id this library mentions, except those its values already define
    mentioned = set(ID_REF.findall("".join(texts.values())))
    defined = set()
    for p, t in texts.items():
        if os.path.basename(os.path.dirname(p)).startswith("values"):
            defined.update(x for pair in ID_DEF.findall(t) for x in pair if x)
            defined.update(ID_SHORT.findall(t))
    missing = sorted(mentioned - defined)
    if missing:
        os.makedirs(os.path.join(res_dir, "values"), exist_ok=True)
        with open(os.path.join(res_dir, "values", "aapt1_ids.xml"), "w", encoding="utf-8") as fh:
            fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            fh.writelines('    <item type="id" name="%s"/>\n' % i for i in missing)
            fh.write("</resources>\n")
    for p, t in texts.items():
        new = t
        if os.path.basename(os.path.dirname(p)).startswith("values"):
            new = MACRO_DEF.sub("", new)
            new = ID_SHORT.sub(r'<item type="id" name="\1"/>', new)
            new = DIMEN_FRACTION.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            new = STYLEABLE.sub(fix_styleable, new)
        if "@macro/" in new:
            new = expand(new)
        if new != t:
            with open(p, "w", encoding="utf-8") as fh:
                fh.write(new)


# ---------------------------------------------------------------- aapt
def run_aapt(a, libs):
    app_pkg = manifest_package(a.manifest)
    if os.path.isdir(a.r_dir):
        shutil.rmtree(a.r_dir)
    os.makedirs(a.r_dir)
    symbols_dir = os.path.join(a.build_dir, "aapt-symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = [a.aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", a.manifest, "-I", a.framework, "-J", a.r_dir, "-F", a.res_apk,
           "--output-text-symbols", symbols_dir]
    if a.min_sdk:
        cmd += ["--min-sdk-version", a.min_sdk]
    if os.path.isdir(a.res):
        cmd += ["-S", a.res]          # first -S wins: the app's resources override the libraries'
    for _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    if a.assets and os.path.isdir(a.assets):
        cmd += ["-A", a.assets]
    if a.non_constant_id:
        cmd += ["--non-constant-id"]
    log("aapt: app package %s, %d resource dirs" % (app_pkg, sum(1 for _, r, _ in libs if r) + 1))
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if p.stdout.strip():
        print(p.stdout, end="" if p.stdout.endswith("\n") else "\n")
    if p.returncode != 0:
        log("aapt FAILED (exit %d); command was:\n  %s" % (p.returncode, " ".join(cmd)))
        sys.exit(p.returncode)
    write_library_r_classes(app_pkg, os.path.join(symbols_dir, "R.txt"), libs, a.r_dir)
    copy_app_r(app_pkg, a.r_dir, a.extra_r)


def copy_app_r(app_pkg, r_dir, extra):
    """The app's own code also names its R class under other packages: the same class, the same ids."""
    src = open(os.path.join(r_dir, *app_pkg.split("."), "R.java"), encoding="utf-8").read()
    for pkg in filter(None, (extra or "").split(",")):
        d = os.path.join(r_dir, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as fh:
            fh.write(src.replace("package %s;" % app_pkg, "package %s;" % pkg, 1))


def read_symbols(path):
    """R.txt -> {(type, name): (javatype, value)}, keeping file order in a list too."""
    out = {}
    order = []
    with open(path, encoding="utf-8") as fh:
        for line in fh:
            parts = line.strip().split(" ", 3)
            if len(parts) < 4:
                continue
            jtype, rtype, name, value = parts
            out[(rtype, name)] = (jtype, value)
            order.append((rtype, name))
    return out, order


def write_library_r_classes(app_pkg, app_symbols_file, libs, r_dir):
    """Like the Android Gradle plugin: each library package gets an R class holding the symbols its
    R.txt lists, with the app's final ids (far smaller than aapt's --extra-packages full copies)."""
    final, _ = read_symbols(app_symbols_file)
    done, missing = set(), 0
    for pkg, _, rtxt in libs:
        if not pkg or pkg == app_pkg or pkg in done or not rtxt:
            continue
        done.add(pkg)
        own, wanted = read_symbols(rtxt)
        by_type = {}
        for rtype, name in wanted:
            if (rtype, name) in final:
                by_type.setdefault(rtype, []).append((name,) + final[(rtype, name)])
            else:
                # in the library's R.txt but not in the final table (the library was built against an
                # older dependency): keep the field so that linking never fails, with a 0 id / empty array
                missing += 1
                jtype = own[(rtype, name)][0]
                by_type.setdefault(rtype, []).append((name, jtype, "{ }" if jtype == "int[]" else "0"))
        d = os.path.join(r_dir, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as fh:
            fh.write("/* Generated by tools/android_prep.py from %s R.txt with the app's ids. */\n" % pkg)
            fh.write("package %s;\n\npublic final class R {\n    private R() {}\n" % pkg)
            for rtype in sorted(by_type):
                fh.write("    public static final class %s {\n        private %s() {}\n" % (rtype, rtype))
                for name, jtype, value in by_type[rtype]:
                    if jtype == "int[]":
                        fh.write("        public static final int[] %s = %s;\n" % (name, value))
                    else:
                        fh.write("        public static final int %s = %s;\n" % (name, value))
                fh.write("    }\n")
            fh.write("}\n")
    log("R classes: app %s + %d library packages%s" % (
        app_pkg, len(done), (" (%d library symbols not in the final table: set to 0)" % missing) if missing else ""))


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--build-dir", required=True)
    ap.add_argument("--manifest", required=True)
    ap.add_argument("--res", required=True)
    ap.add_argument("--assets")
    ap.add_argument("--framework", required=True, help="-I for aapt: an apk/jar holding resources.arsc")
    ap.add_argument("--aapt", default="aapt")
    ap.add_argument("--r-dir", required=True)
    ap.add_argument("--res-apk", required=True)
    ap.add_argument("--min-sdk")
    ap.add_argument("--non-constant-id", action="store_true")
    ap.add_argument("--extra-r", help="comma-separated packages that get a copy of the app's R class")
    a = ap.parse_args()
    b = a.build_dir
    libs = unpack_aars(os.path.join(b, "aars", "main"), os.path.join(b, "classes"), True)
    unpack_aars(os.path.join(b, "aars", "test"), os.path.join(b, "test-classes"), False)
    log("unpacked %d main AARs, classes into %s" % (len(libs), os.path.join(b, "classes")))
    run_aapt(a, libs)
    log("R.java -> %s ; resources -> %s" % (a.r_dir, a.res_apk))


if __name__ == "__main__":
    main()
