#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml): unpacks the AARs that Maven cannot put on a class
# path, makes R and the packaged resources with Debian's aapt, and lays out the sources that are in the build
# (src/main/java less build/out-of-build.txt) in $OUT/src.
set -euo pipefail
ROOT=$1; OUT=$2; LIST=${3:-build/out-of-build.txt}
cd "$ROOT"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 = folder of .aar files, $2 = class folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir="$OUT/aar/$name"
    if [ ! -e "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
      if [ -d "$dir/res" ]; then   # resources written for aapt2, rewritten for aapt v1
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"\s*/>#<attr name="\1"/>#g' {} +
        find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
      fi
      touch "$dir/.done"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
}
unpack "$OUT/aars" "$OUT/classes"
unpack "$OUT/test-aars" "$OUT/test-classes"

# Sources in the build: everything under src/main/java but the paths in build/out-of-build.txt.
rm -rf "$OUT/src"; mkdir -p "$OUT/src"
grep -vE '^\s*(#|$)' "$LIST" | sed 's#^#--exclude=#' > "$OUT/excludes.txt" || true
tar -C src/main/java $(cat "$OUT/excludes.txt") -cf - . | tar -C "$OUT/src" -xf -
# Tests of a part out of the build stay out with it (their folders mirror the packages).
rm -rf "$OUT/test-src"; mkdir -p "$OUT/test-src"
tar -C src/test/java $(cat "$OUT/excludes.txt") -cf - . | tar -C "$OUT/test-src" -xf -

# R for the manifest package, every package that reads R, and every AAR package with resources.
pkgs=$( (grep -rhoE '^import [a-z_.]+\.R;?$' "$OUT/src" stubs/android 2>/dev/null | sed 's/import //; s/;$//; s/\.R$//'
         grep -rLE '^import .*\.R;?$' "$OUT/src" stubs/android --include=*.kt --include=*.java 2>/dev/null \
           | xargs -r grep -lE '(^|[^.A-Za-z_])R\.[a-z]+\.' | xargs -r grep -hoE '^package [a-z_.]+' | sed 's/package //'
         for d in "$OUT"/aar/*/; do [ -d "$d/res" ] && [ -f "$d/AndroidManifest.xml" ] && \
           grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"//'; done) \
       | sort -u | grep -vx app.lorleno | paste -sd: -)
res=(); [ -d src/main/res ] && res+=(-S src/main/res); for d in "$OUT"/aar/*/res; do res+=(-S "$d"); done
mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${res[@]}" -J "$OUT/generated-sources/r" --extra-packages "$pkgs" -F "$OUT/resources.ap_"

# R is compiled here, once, into the class folder: as sources it would weigh on kapt and kotlinc.
sum=$(find "$OUT/generated-sources/r" -name R.java -print0 | sort -z | xargs -0 cat | md5sum | cut -d' ' -f1)
if [ "$sum" != "$(cat "$OUT/r.md5" 2>/dev/null)" ]; then
  find "$OUT/generated-sources/r" -name R.java > "$OUT/r-sources.txt"
  javac -J-Xmx4g -nowarn -encoding UTF-8 -d "$OUT/classes" @"$OUT/r-sources.txt"
  echo "$sum" > "$OUT/r.md5"
fi
