#!/usr/bin/env bash
# Runs from Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has written the
# paths of every AAR to target/aar-main.txt (compile/runtime scope) and target/aar-test.txt (test-only).
#  1. AAR classes.jar (+ libs/*.jar) -> target/classes (main AARs) / target/test-classes (test AARs),
#     SmartRefreshLayout's classes renamed from android.support.* to AndroidX (scripts/Jetify.java),
#     so they are on both the javac and the surefire class path.
#  2. aapt (v1) compiles src/main/res + every AAR's res against Android's framework-res.apk:
#     R.java for the app package and, with the same ids, for every library package
#     -> target/generated-sources/aapt ; resources apk -> target/aapt/resources.ap_ ; assets -> target/aapt/assets
#  3. target/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources).
# usage: android-prep.sh <basedir> <build-dir> <app-package> <java executable>
# Debian packages: aapt android-framework-res unzip
set -euo pipefail
BASE=$1 T=$2 PKG=$3 JAVA=${4:-java}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}   # aapt -I
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "android-prep: needs Debian packages: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

GEN=$T/generated-sources/aapt OUT=$T/aapt STAMP=$T/aapt/.done
# up to date? (keeps R.java untouched, so an unchanged build does not recompile every class)
if [ -f "$STAMP" ] && [ -z "$(find "$BASE/pom.xml" "$BASE/scripts" "$BASE/src/main/AndroidManifest.xml" "$BASE/src/main/res" \
      $(ls -d "$BASE/src/main/assets" 2>/dev/null) "$T/aar-main.txt" "$T/aar-test.txt" -newer "$STAMP" -print -quit)" ]; then
  exit 0
fi
rm -rf "$GEN" "$OUT" "$T/aar"; mkdir -p "$GEN" "$OUT/assets" "$T/aar" "$T/classes" "$T/test-classes/com/android/tools"

unpack_aars() { # <list file> <prefix> : each aar -> target/aar/<prefix>NN-<artifact>-<version>/
  local i=1000 a
  for a in $(tr ':' ' ' < "$1" 2>/dev/null); do
    i=$((i + 1))
    local d=$T/aar/$2$i-$(basename "$a" .aar)
    mkdir -p "$d"
    unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || [ $? -eq 11 ]
  done
}
extract_classes() { # <aar dir> <dest>
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d "$2" 2>/dev/null || [ $? -eq 11 ]; fi
  done
}
unpack_aars "$T/aar-main.txt" m
unpack_aars "$T/aar-test.txt" t

# app res first: the first -S wins on duplicates. It is copied so that the fixes below never touch src/.
rm -rf "$T/aapt-res"; mkdir -p "$T/aapt-res"; cp -r "$BASE/src/main/res" "$T/aapt-res/app"
LIBRES=("$T/aapt-res/app") PKGS=()
for d in "$T"/aar/m*/; do
  d=${d%/}; [ -d "$d" ] || continue
  extract_classes "$d" "$T/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then LIBRES+=("$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then PKGS+=("$p"); fi
done
# AAR resources are written for aapt2; rewrite the few constructs aapt1 rejects (in our copies)
"$JAVA" "$BASE/scripts/AarResFix.java" "${LIBRES[@]}"
"$JAVA" "$BASE/scripts/Jetify.java" "$T/classes/com/scwang"
RES=(); for r in "${LIBRES[@]}"; do RES+=(-S "$r"); done
for d in "$T"/aar/t*/; do
  if [ -d "$d" ]; then extract_classes "${d%/}" "$T/test-classes"; fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" com.torlavex.library | sort -u | paste -sd:)

# merged assets: every AAR's assets/, then the app's (app wins)
for d in "$T"/aar/m*/assets "$BASE/src/main/assets"; do
  if [ -d "$d" ]; then cp -r "$d/." "$OUT/assets/"; fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" -A "$OUT/assets" \
  -I "$FRAMEWORK" --extra-packages "$EXTRA" \
  -J "$GEN" -F "$OUT/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
echo "android-prep: $(ls -d "$T"/aar/m* | wc -l)+$(ls -d "$T"/aar/t* 2>/dev/null | wc -l) AARs, R for $PKG + $(echo "$EXTRA" | tr : '\n' | wc -l) library packages"
touch "$STAMP"
