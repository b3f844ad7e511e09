#!/usr/bin/env bash
# Build step (run by maven-antrun in generate-sources): jetifies the support-library artifacts,
# unzips every AAR (classes onto the class path, res to aapt), runs Debian's aapt to make R and
# the resource package, and writes the test_config.properties that Robolectric reads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aar=$target/aar
mkdir -p "$aar" "$target/aar-test" "$target/jetify-out" "$target/jetify-tool" "$target/classes" "$target/test-classes"

# 1. android.support -> androidx
inputs=$(cd "$target/jetify-in" && ls)
if [ "$(cat "$target/jetify-out/.done" 2>/dev/null)" != "$inputs" ]; then
  rm -rf "$target/jetify-out"/*
  "$JAVA_HOME/bin/javac" -nowarn -cp "$JETIFY_CP" -d "$target/jetify-tool" "$base/build/Jetify.java"
  pairs=()
  for f in "$target"/jetify-in/*; do pairs+=("$f" "$target/jetify-out/$(basename "$f")"); done
  "$JAVA_HOME/bin/java" -cp "$target/jetify-tool:$JETIFY_CP" Jetify "${pairs[@]}"
  echo "$inputs" > "$target/jetify-out/.done"
fi

# 2. AARs: one folder each; classes.jar and libs/*.jar into target/classes (test ones into test-classes)
unjar() { unzip -qo "$1" -x 'META-INF/*' -d "$2" || [ $? -eq 11 ]; } # 11: nothing under META-INF
unpack() { # $1 aar file, $2 folder of folders, $3 classes dir
  local d=$2/$(basename "$1" .aar)
  [ -d "$d" ] || unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$3"; done
  return 0
}
for f in "$target"/aar-files/*.aar "$target"/jetify-out/*.aar; do unpack "$f" "$aar" "$target/classes"; done
for f in "$target"/aar-test-files/*.aar; do [ -f "$f" ] && unpack "$f" "$target/aar-test" "$target/test-classes"; done
for f in "$target"/jetify-out/*.jar; do unjar "$f" "$target/classes"; done

# 3. aapt: R for the app, the core package and every library whose code reads its own R
res_args=(); extra=com.zalvinia.ent.onetaxi.core
for d in "$aar"/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && extra="$extra:$p"
  fi
done
mkdir -p "$target/generated-sources/r"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
for d in "$aar"/*/assets; do if [ -n "$(ls -A "$d" 2>/dev/null)" ]; then assets+=(-A "$d"); fi; done # library assets (date picker fonts)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" -J "$target/generated-sources/r" \
  --extra-packages "$extra" -F "$target/resources.ap_"

# 4. what Robolectric reads from the test class path
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
