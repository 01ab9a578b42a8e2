"""Called by tools/android.sh; see there."""
import glob, os, re, shutil, subprocess, sys, zipfile

import fnmatch

T = os.path.relpath(sys.argv[1]) if len(sys.argv) > 1 else "target"
INCLUDE = [p.strip() for p in (sys.argv[2] if len(sys.argv) > 2 else "**/*").split(",") if p.strip()]
LEFT_OUT = [p.strip() for p in (sys.argv[3] if len(sys.argv) > 3 else "").split(",") if p.strip()]

def matches(path, patterns):
    return any(fnmatch.fnmatch(path, p) or fnmatch.fnmatch("/" + path, p) for p in patterns)

shutil.rmtree(f"{T}/src", ignore_errors=True)
for root in ("src/main/java", "stubs/src"):
    for path in glob.glob(f"{root}/**/*.*", recursive=True):
        rel = os.path.relpath(path, root)
        if os.path.isfile(path) and (root != "src/main/java" or (matches(rel, INCLUDE) and not matches(rel, LEFT_OUT))):
            os.makedirs(os.path.dirname(f"{T}/src/{rel}"), exist_ok=True)
            shutil.copy2(path, f"{T}/src/{rel}")
AARS, RES, CLASSES = f"{T}/aars", f"{T}/aar-res", f"{T}/classes"
R_DIR, APK = f"{T}/generated-sources/r", f"{T}/resources.ap_"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
os.makedirs(CLASSES, exist_ok=True)

def rewrite_values(text):
    text = re.sub(r'<!--.*?-->', "", text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    def styleable(m):
        seen, out = set(), []
        for attr in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', m.group(2), re.S):
            a = attr.group(0)
            name = re.search(r'name="([^"]+)"', a).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith("android:"):
                a = re.sub(r'\s+format="[^"]*"', "", a)
            out.append(a)
        return m.group(1) + "\n".join(out) + "</declare-styleable>"
    return re.sub(r'(<declare-styleable\b[^>]*(?<!/)>)(.*?)</declare-styleable>', styleable, text, flags=re.S)

packages, res_dirs = [], []
for aar in sorted(glob.glob(f"{AARS}/*.aar")):
    name = os.path.basename(aar)[:-4]
    out = f"{RES}/{name}"
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if not os.path.exists(out + ".done"):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            for entry in z.namelist():
                if entry.startswith("res/") and not entry.endswith("/"):
                    z.extract(entry, out)
                elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    z.extract(entry, out)
                    with zipfile.ZipFile(f"{out}/{entry}") as jar:
                        jar.extractall(CLASSES)
            for path in glob.glob(f"{out}/res/**/*.xml", recursive=True):
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                if "/res/values" in path:
                    text = rewrite_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                with open(path, "w", encoding="utf-8") as f:
                    f.write(text)
            open(out + ".done", "w").close()
    if os.path.isdir(f"{out}/res"):
        res_dirs.append(f"{out}/res")

os.makedirs(R_DIR, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
       "-S", "src/main/res"]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["-I", FRAMEWORK, "-J", R_DIR, "--extra-packages", ":".join(sorted(set(packages))), "-F", APK]
result = subprocess.run(cmd, capture_output=True, text=True)
errors = [l for l in result.stderr.splitlines() if "libpng" not in l and l.strip()]
if result.returncode:
    print("\n".join(errors))
    raise SystemExit("aapt failed")

base = os.path.abspath(".")
os.makedirs(f"{T}/test-classes/com/android/tools", exist_ok=True)
with open(f"{T}/test-classes/com/android/tools/test_config.properties", "w") as f:
    f.write(f"android_merged_manifest={base}/src/main/AndroidManifest.xml\n"
            f"android_resource_apk={base}/{APK}\n"
            "android_custom_package=com.lorlara.freshstore.user\n")
