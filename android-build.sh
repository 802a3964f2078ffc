#!/bin/bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after dependency:copy-dependencies
# has copied every AAR (all scopes) into target/aar-files.
#  1. unpacks each AAR into target/aar/<groupId>.<artifactId>-<version>/
#  2. explodes its classes.jar and libs/*.jar into target/classes
#     (the output directory is on javac's class path and on surefire's test class path)
#  3. runs Debian's aapt over src/main/res + every AAR's res/ to make R.java for the app package and,
#     through --extra-packages, for every library package whose R.txt is non-empty, plus a binary resource apk
#  4. writes com/android/tools/test_config.properties for Robolectric's binary resources mode
# Usage: android-build.sh <basedir> <app-package>
set -euo pipefail
B=$(cd "$1" && pwd); PKG=$2; T=$B/target
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null && [ -f "$FW" ] || { echo "need Debian packages: apt-get install aapt android-framework-res" >&2; exit 1; }

# unzip is quicker; the JDK's jar tool is the fallback
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
mkdir -p "$T/aar" "$T/classes/.aar-stamps"
while read -r f; do
  rel=${f#"$T/aar-files/"}                       # g/r/o/u/p/artifactId/version/artifactId-version.aar
  v=$(basename "$(dirname "$f")"); a=$(basename "$(dirname "$(dirname "$f")")")
  g=$(dirname "$(dirname "$(dirname "$rel")")" | tr / .)
  d="$T/aar/$g.$a-$v"; stamp="$T/classes/.aar-stamps/$g.$a-$v"   # stamp lives in target/classes on purpose
  if [ ! -f "$stamp" ] || [ "$f" -nt "$stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"; x "$f" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" "$T/classes"; done
    rm -rf "$T/classes/META-INF"
    touch "$stamp"
  fi
done < <(find "$T/aar-files" -name '*.aar' | sort)

GEN=$T/generated-sources/r; OUT=$T/res-apk; TR=$T/generated-test-resources
mkdir -p "$B/src/main/assets"   # git keeps no empty folder
# the ID card screen's OCR data (assets/tessdata) is Debian's tesseract-ocr-eng, not a file of the repo
XA=$T/assets-debian; mkdir -p "$XA/tessdata"
for f in /usr/share/tesseract-ocr/*/tessdata/eng.traineddata; do [ -f "$f" ] && cp -u "$f" "$XA/tessdata/"; done
[ -f "$XA/tessdata/eng.traineddata" ] || echo "no OCR data: apt-get install tesseract-ocr-eng" >&2
# skip aapt when nothing changed (keeps R.java timestamps, so javac is not re-run for nothing)
if [ -f "$OUT/resources.ap_" ] && [ -d "$GEN" ] && [ -z "$(find "$B/src/main/res" "$B/src/main/assets" "$XA" "$B/src/main/AndroidManifest.xml" "$T/aar" "$0" -newer "$OUT/resources.ap_" -print -quit)" ]; then
  echo "aapt: up to date"
else
  rm -rf "$GEN"; mkdir -p "$GEN" "$OUT"
  args=(-S "$B/src/main/res"); pkgs=()
  while read -r man; do
    d=$(dirname "$man")
    [ -d "$d/res" ] && args+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$man" | head -1)")
  done < <(find "$T/aar" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | sort)
  extra=$(IFS=:; echo "${pkgs[*]}")
  "$AAPT" package -f -m --auto-add-overlay --no-crunch -A "$B/src/main/assets" -A "$XA" \
    -M "$B/src/main/AndroidManifest.xml" "${args[@]}" -I "$FW" \
    -J "$GEN" --extra-packages "$extra" -F "$OUT/resources.ap_"
fi
mkdir -p "$TR/com/android/tools"
cat > "$TR/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_resources=$B/src/main/res
android_merged_assets=$B/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
